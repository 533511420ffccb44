// Replacement server for the app's backend (mobileApi/MobileService): the 62 actions, each worked
// out from the app's callers (ApiService, the models, the views) and done on the State.
// Answers are {status, msg, data}: "0" success, "10001" no/unknown/logged-out token (refreshToken: "1"), "555" a new
// worker who still runs a team order, "1" any other refusal with a readable msg.
// Money travels in cents in requests and as yuan strings in answers; ids are strings.
package stub.server;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stub.server.NurseServer.Refusal;
import stub.server.NurseServer.Req;
import stub.server.State.*;

class Actions {
    private static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final long CODE_MS = 5 * 60_000L, SESSION_MS = 7 * 24 * 3600_000L;
    private static final List<String> OPEN = Arrays.asList("A", "S", "P", "O");

    private final NurseServer srv;
    private final State st;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Supplier<Object>> open = new HashMap<>(), pad = new HashMap<>();

    // the request being answered
    private Req r;
    private User user;
    private Member member;
    private Company c;

    Actions(NurseServer srv) {
        this.srv = srv;
        this.st = srv.state;
        open.put("getCode", this::getCode);
        open.put("mobileLogin", this::login);
        open.put("refreshToken", this::refreshToken);
        open.put("loginOut", this::loginOut);
        open.put("getCountryCodes", () -> Arrays.asList(m("code", "86", "name", "中国")));
        open.put("checkVersion", () -> m("version", st.version.version, "url", url(st.version.file)));
        open.put("getMyWorkbench", this::workbench);
        open.put("uploadImage", this::uploadImage);
        open.put("uploadVoice", this::uploadVoice);
        pad.put("getPadNursePackages", this::packages);
        pad.put("getNursePackage", this::packageInfo);
        pad.put("getPadNurseTags", this::tags);
        pad.put("getPadNurseDefaultProcess", () -> processes(true));
        pad.put("getPadNurseAllProcess", () -> processes(false));
        pad.put("getProvinceCityList", this::regions);
        pad.put("getPadNurseServiceTerms", () -> m("license", c.license));
        pad.put("getPadNursePayMethod", this::payMethods);
        pad.put("getPadNurseAreas", this::areas);
        pad.put("getPadNurseBeds", this::beds);
        pad.put("getPadNurseBedsSickInfo", this::bedBoard);
        pad.put("submitPadNurseSickIn", this::sickIn);
        pad.put("submitPadNurseSickOut", this::sickOut);
        pad.put("changePadNurseSickBed", this::changeBed);
        pad.put("editPadNurseSickInfo", this::editSick);
        pad.put("changePadNurseSickArea", this::changeArea);
        pad.put("getPadNurseAreaSicks", this::areaSicks);
        pad.put("searchPadNurseAreaSicks", this::searchSicks);
        pad.put("getNurseWorkCheckOrders", this::checkOrders);
        pad.put("submitNurseCheckPointScore", this::submitScores);
        pad.put("addPadNurseCaredPerson", this::saveCared);
        pad.put("deletePadNurseCaredPerson", this::deleteCared);
        pad.put("getPadNurseCaredPersons", this::caredPersons);
        pad.put("getPadNurseWorkers", this::workers);
        pad.put("getPadNurseActivePersons", () -> m("persons", nameIds(c.activePersons)));
        pad.put("replacePadNurseWorker", this::replaceWorker);
        pad.put("getPadNurseDashboard", this::dashboard);
        pad.put("getPadNurseUserInfo", this::workerInfo);
        pad.put("submitPadNurseOrder", this::submitOrder);
        pad.put("getPadNurseOrders", this::orders);
        pad.put("getPadNurseOrderDetail", this::orderDetail);
        pad.put("stopPadNurseService", this::pause);
        pad.put("restartPadNurseOrder", this::restart);
        pad.put("cancelPadNurseOrder", this::cancel);
        pad.put("endPadNurseSevice", this::end);
        pad.put("submitPadNursePlan", this::submitPlan);
        pad.put("getPadNursePlanDetail", this::planDetail);
        pad.put("deletePadNursePlan", this::deletePlan);
        pad.put("submitPadNursePlanSign", this::sign);
        pad.put("rechargePadNurseOrderByWechat", () -> m("qrcode", pay("RECHARGE", "wexin").qrcode));
        pad.put("checkRechargePadNurseOrderByWechat", () -> checkPaid("RECHARGE", "wexin", null));
        pad.put("getPadNursePayQRCode", () -> m("imgs", urls(Arrays.asList(pay("RECHARGE", "qrcode").qrcode))));
        pad.put("rechargePadNurseOrderByThirdParty", () -> checkPaid("RECHARGE", "qrcode", r.get("confirmValue")));
        pad.put("rechargePadNurseOrderOffline", () -> recharge(r.get("value"), offlineCode()));
        pad.put("getPadNurseOrderBill", this::bill);
        pad.put("getPadNurseEvaluateQR", () -> m("qrcode", srv.baseUrl() + "evaluate?id=" + order(r.get("id")).id));
        pad.put("settleNurseEvaluateOrderBillByWechat", () -> m("qrcode", pay("SETTLE", "wexin").qrcode));
        pad.put("checkSettlePadNurseOrderByWechat", () -> checkPaid("SETTLE", "wexin", null));
        pad.put("settleNurseEvaluateOrderBillByThirdQR", () -> m("imgs", urls(Arrays.asList(pay("SETTLE", "qrcode").qrcode))));
        pad.put("confirmNurseEvaluateOrderBillByThirdQR", () -> checkPaid("SETTLE", "qrcode", r.get("value")));
        pad.put("settleNurseEvaluateOrderBillByCash", () -> settle("P", offlineCode()));
        pad.put("refundNurseEvaluateOrderBill", () -> settle("R", "pay_cash"));
        pad.put("getPadNurseOrderReport", this::realtimeReport);
        pad.put("getPadNurseOrderEscape", this::escapeReport);
    }

    Map<String, Object> answer(Req req) {
        r = req;
        user = null;
        member = null;
        c = null;
        String action = r.get("action");
        try {
            Supplier<Object> a = open.get(action);
            if (a == null) {
                a = pad.get(action);
                if (a == null) {
                    if (r.p.containsKey("errors")) {       // the crash-log upload, whatever its action
                        auth();
                        st.crashLogs.add(r.get("title") + "\n" + r.get("errors"));
                        return NurseServer.envelope("0", "成功", null);
                    }
                    throw no("未知的操作：" + action);
                }
                auth();
                company();
                tick();
            } else if (!action.equals("getCode") && !action.equals("mobileLogin") && !action.equals("loginOut")
                    && !action.equals("getCountryCodes") && !action.equals("checkVersion") && !action.equals("refreshToken")) {
                auth();
            }
            return NurseServer.envelope("0", "成功", a.get());
        } catch (Refusal e) {
            return NurseServer.envelope(e.status, e.getMessage(), null);
        }
    }

    // ------------------------------------------------------------------ session and company

    private Object getCode() {
        String phone = r.get("phone");
        if (!phone.matches("1\\d{10}")) throw no("请输入正确的手机号");
        if (st.user(phone) == null) throw no("该手机号未注册");
        Code k = new Code();
        k.phone = phone;
        k.type = r.get("type").isEmpty() ? "L" : r.get("type");
        k.code = String.format("%06d", random.nextInt(1_000_000));
        k.expires = System.currentTimeMillis() + CODE_MS;
        st.codes.put(phone, k);
        // The code is only printed on the server console and no SMS goes out, so a login here
        // needs the code read from this output.
        System.out.println("SMS to " + phone + ": code " + k.code);
        return "";
    }

    private Object login() {
        String phone = r.get("phone"), code = r.get("code");
        if (phone.isEmpty() || code.isEmpty()) throw no("请输入手机号和验证码");
        if (st.user(phone) == null) throw no("该手机号未注册");
        Code k = st.codes.get(phone);
        if (k == null || k.used) throw no("请先获取验证码");
        if (!k.code.equals(code)) throw no("验证码错误");
        if (k.expires < System.currentTimeMillis()) throw no("验证码已过期，请重新获取");
        k.used = true;
        Session s = new Session();
        s.token = UUID.randomUUID().toString().replace("-", "");
        s.phone = phone;
        s.expires = System.currentTimeMillis() + SESSION_MS;
        st.sessions.put(s.token, s);
        return m("token", s.token);
    }

    private Object refreshToken() {
        Session s = st.sessions.get(r.get("token"));
        if (s == null || s.expires < System.currentTimeMillis()) throw no("登录已过期，请重新登录");
        s.expires = System.currentTimeMillis() + SESSION_MS;
        return m("token", s.token);
    }

    private Object loginOut() {
        st.sessions.remove(r.get("token"));
        return null;
    }

    private void auth() {
        Session s = st.sessions.get(r.get("token"));
        if (s == null || s.expires < System.currentTimeMillis()) throw new Refusal("10001", "登录已经失效，请重新登录！");
        user = st.user(s.phone);
    }

    private void company() {
        if (r.get("clientId").isEmpty()) throw no("请先选择机构");
        member = user.member(r.get("clientId"));
        c = st.company(r.get("clientId"));
        if (member == null || c == null) throw no("您无权访问该机构");
    }

    private Object workbench() {
        List<Object> list = new ArrayList<>();
        for (Member mb : user.companies) {
            Company co = st.company(mb.clientId);
            if (co != null) list.add(m("clientId", co.clientId, "name", co.name, "userName", mb.userName,
                    "bArea", co.bArea, "roleCode", mb.roleCode));
        }
        return m("requestCount", "0", "compliantCount", "0", "companyList", list);
    }

    // ------------------------------------------------------------------ catalogue

    private Object packages() {
        List<Object> list = new ArrayList<>();
        for (Pkg p : c.packages) {
            if (r.get("type").isEmpty() || r.get("type").equals(p.type)) {
                list.add(m("id", p.id, "name", p.name, "price", yuan(p.price), "flag", p.flag, "param", p.param, "type", p.type));
            }
        }
        return m("pkgs", list);
    }

    private Object packageInfo() {
        List<Object> list = new ArrayList<>();
        for (Pkg p : c.packages) {
            List<Object> groups = new ArrayList<>();
            for (PkgGroup g : p.groups) {
                List<Object> content = new ArrayList<>();
                for (String s : g.content) content.add(m("content", s));
                groups.add(m("title", g.title, "content", content, "imgs", urls(g.imgs), "video", urls(g.video)));
            }
            list.add(m("id", p.id, "name", p.name, "price", yuan(p.price), "groups", groups));
        }
        return m("pkgs", list);
    }

    private Object tags() {
        Order o = r.get("orderId").isEmpty() ? null : order(r.get("orderId"));
        return m("groups", tagGroups(o == null ? null : o.tags, false));
    }

    /** The tag groups; with only, just the groups and items among the chosen ids. */
    private List<Object> tagGroups(String chosen, boolean only) {
        List<String> ids = csv(chosen);
        List<Object> list = new ArrayList<>();
        for (TagGroup g : c.tagGroups) {
            List<Object> items = new ArrayList<>();
            for (NameId i : g.items) {
                if (!only || ids.contains(i.id)) items.add(m("id", i.id, "name", i.name, "select", ids.contains(i.id)));
            }
            if (!only || !items.isEmpty()) list.add(m("id", g.id, "name", g.name, "items", items));
        }
        return list;
    }

    private Object processes(boolean byPackage) {
        if (byPackage && !r.get("planId").isEmpty()) return m("process", plan(r.get("planId")).process);
        List<String> tags = csv(r.get("tags"));
        String slot = r.get("timeSlot"), keyword = r.get("keyword");
        List<Object> list = new ArrayList<>();
        for (ProcessTpl t : c.processes) {
            boolean tagged = t.tagIds.isEmpty() || t.tagIds.stream().anyMatch(tags::contains);
            if (byPackage && (!t.pkgIds.isEmpty() && !t.pkgIds.contains(r.get("pkgId"))
                    || !slot.isEmpty() && !t.timeSlots.contains(slot) || !tagged)) continue;
            if (!keyword.isEmpty() && !t.content.contains(keyword)) continue;
            List<String> names = new ArrayList<>();
            for (TagGroup g : c.tagGroups) for (NameId i : g.items) if (t.tagIds.contains(i.id)) names.add(i.name);
            list.add(m("id", t.id, "beginTime", t.beginTime, "endTime", t.endTime, "content", t.content,
                    "serviceType", t.serviceType, "remark", t.remark, "tags", String.join(",", names),
                    "targetType", t.targetType, "select", false));
        }
        return m("process", list);
    }

    private Object regions() {
        List<Object> list = new ArrayList<>();
        for (Region g : st.regions) if (g.parentId.equals(r.get("id"))) list.add(m("id", g.id, "name", g.name));
        return m("dataList", list);
    }

    private Object payMethods() {
        List<Object> list = new ArrayList<>();
        for (PayMethod p : c.payMethods.getOrDefault(r.get("type"), new ArrayList<>())) list.add(m("code", p.code, "name", p.name));
        return m("pays", list);
    }

    // ------------------------------------------------------------------ areas, beds and sicks

    private Object areas() {
        return m("areas", nameIds(c.areas));
    }

    private Object beds() {
        List<Object> list = new ArrayList<>();
        for (Bed b : c.beds) {
            if (!r.get("areaId").isEmpty() && !b.areaId.equals(r.get("areaId"))) continue;
            Sick s = sickIn(b);
            if ("N".equals(r.get("type")) && s != null) continue;      // N: free beds only
            list.add(m("id", b.id, "name", b.name, "areaId", b.areaId, "status", s == null ? "N" : "Y"));
        }
        return m("beds", list);
    }

    private Object bedBoard() {
        String kw = r.get("keyword"), pkgId = r.get("pkgId"), time = r.get("time");
        List<Object> list = new ArrayList<>();
        for (Bed b : c.beds) {
            if (!r.get("areaId").isEmpty() && !b.areaId.equals(r.get("areaId"))) continue;
            Sick s = sickIn(b);
            if (!kw.isEmpty() && !b.name.contains(kw) && (s == null || !s.name.contains(kw) && !s.code.contains(kw))) continue;
            Order o = s == null ? null : activeOrder(s);
            if (!pkgId.isEmpty() && (o == null || !o.pkgId.equals(pkgId))) continue;
            if (!admittedWithin(s, time)) continue;
            Pkg p = o == null ? null : pkgOrNull(o.pkgId);
            Map<String, Object> item = m("id", b.id, "bedName", b.name, "areaId", b.areaId, "areaName", areaName(b.areaId),
                    "status", s == null ? "N" : "Y", "sickId", s == null ? "" : s.id, "userName", s == null ? "" : s.name,
                    "sex", s == null ? "" : s.sex, "age", s == null ? "" : s.age, "code", s == null ? "" : s.code,
                    "createTime", s == null ? "" : cut(s.admitTime, 10), "orderId", o == null ? "" : o.id,
                    "orderStatus", o == null ? "" : o.status, "pkgName", p == null ? "" : p.name, "pkgType", p == null ? "" : p.type,
                    "pendingChange", o != null && pendingChange(o) ? "Y" : "N", "checkStatus", checkedToday(b) ? "Y" : "N");
            list.add(item);
        }
        return list;
    }

    /** time is an index of the bed filter's time_filter: 0 any, 1 today, 2 three days, 3 a week, 4 a month. */
    private boolean admittedWithin(Sick s, String time) {
        int[] days = {-1, 0, 2, 6, 29};
        int i = time.matches("[0-4]") ? Integer.parseInt(time) : 0;
        if (i == 0) return true;
        if (s == null) return false;
        return ChronoUnit.DAYS.between(time(s.admitTime).toLocalDate(), LocalDate.now()) <= days[i];
    }

    private boolean pendingChange(Order o) {
        String current = "";
        for (Plan p : plans(o)) if ("S".equals(p.status)) current = p.workerId;
        for (Plan p : plans(o)) {
            if ("T".equals(p.status) && "P".equals(p.method) && !p.workerId.equals(current)) return true;
            if (p.changedTime.startsWith(LocalDate.now().toString())) return true;
        }
        return false;
    }

    private boolean checkedToday(Bed b) {
        for (CheckReport k : c.reports) {
            if (k.bedId.equals(b.id) && k.date.equals(LocalDate.now().toString()) && !k.scores.isEmpty()) return true;
        }
        return false;
    }

    private Object sickIn() {
        Bed b = find(c.beds, r.get("bedId"), "床位不存在");
        if (!r.get("areaId").isEmpty() && !b.areaId.equals(r.get("areaId"))) throw no("床位不在该病区");
        if (sickIn(b) != null) throw no("该床位已有患者");
        if (r.get("code").isEmpty()) throw no("请输入住院号！");
        if (r.get("name").isEmpty()) throw no("请输入姓名！");
        for (Sick s : c.sicks) if (s.outTime.isEmpty() && s.code.equals(r.get("code"))) throw no("住院号已存在");
        Sick s = new Sick();
        s.id = st.nextId();
        s.code = r.get("code");
        s.name = r.get("name");
        s.sex = r.get("gender");
        s.age = r.get("age");
        s.admitTime = r.get("time").isEmpty() ? now() : fmt(time(r.get("time")));
        c.sicks.add(s);
        place(s, b);
        return placeResult(s);
    }

    private Map<String, Object> placeResult(Sick s) {
        int num = 0;
        for (Bed b : c.beds) if (b.areaId.equals(s.areaId) && sickIn(b) != null) num++;
        Order o = activeOrder(s);
        return m("num", String.valueOf(num), "sickId", s.id, "areaId", s.areaId, "bedId", s.bedId,
                "areaName", areaName(s.areaId), "orderId", o == null ? "" : o.id,
                "bedName", s.bedId.isEmpty() ? "" : find(c.beds, s.bedId, "").name);
    }

    /** Discharge; type "E" is an escape: the unsettled order is marked Y (逃单), else it is ended. */
    private Object sickOut() {
        Sick s = currentSick(r.get("sickId"));
        String t = r.get("time").isEmpty() ? now() : fmt(time(r.get("time")));
        Order o = activeOrder(s);
        if (o != null && ("E".equals(r.get("type")) || "S".equals(o.status) || "P".equals(o.status))) {
            closePlans(o, t);
            if ("E".equals(r.get("type"))) {
                o.status = "Y";
                o.escapeTime = t;
                flow(o, "离院逃单", r.get("remark"), "");
            } else {
                o.status = "O";
                o.endTime = t;
                flow(o, "终止服务", r.get("remark").isEmpty() ? "患者出院" : r.get("remark"), "");
            }
        }
        s.outTime = t;
        s.outType = r.get("type");
        s.outRemark = r.get("remark");
        s.bedId = "";
        return null;
    }

    private Object changeBed() {
        Sick s = currentSick(r.get("sickId"));
        Bed b = find(c.beds, r.get("bedId"), "床位不存在");
        if (!r.get("areaId").isEmpty() && !b.areaId.equals(r.get("areaId"))) throw no("床位不在该病区");
        if (sickIn(b) != null) throw no("该床位已有患者");
        place(s, b);
        return placeResult(s);
    }

    private Object editSick() {
        Sick s = currentSick(r.get("sickId"));
        if (r.get("code").isEmpty()) throw no("请输入住院号！");
        if (r.get("name").isEmpty()) throw no("请输入姓名！");
        s.code = r.get("code");
        s.name = r.get("name");
        s.sex = r.get("gender");
        s.age = r.get("age");
        return m("sickId", s.id, "code", s.code, "name", s.name, "sex", s.sex, "age", s.age);
    }

    /** Transfer between wards: "O" takes the sick out of its bed into the waiting list of areaId,
     *  "I" lays a sick into an empty bed of areaId. */
    private Object changeArea() {
        Sick s = currentSick(r.get("sickId"));
        if ("I".equals(r.get("type"))) {
            Bed b = find(c.beds, r.get("bedId"), "床位不存在");
            if (!r.get("areaId").isEmpty() && !b.areaId.equals(r.get("areaId"))) throw no("床位不在该病区");
            if (sickIn(b) != null) throw no("该床位已有患者");
            place(s, b);
        } else if ("O".equals(r.get("type"))) {
            find(c.areas, r.get("areaId"), "请选择转入的病区");
            s.areaId = r.get("areaId");
            s.bedId = "";
            for (Order o : c.orders) {
                if (o.sickId.equals(s.id) && OPEN.contains(o.status)) {
                    o.areaId = s.areaId;
                    o.areaName = areaName(s.areaId);
                    o.bedName = "";
                }
            }
        } else {
            throw no("转科类型不正确");
        }
        return placeResult(s);
    }

    private Object areaSicks() {
        List<Object> list = new ArrayList<>();
        for (Sick s : c.sicks) if (s.outTime.isEmpty() && s.areaId.equals(r.get("areaId"))) list.add(areaSick(s));
        return m("sicks", list, "total", String.valueOf(list.size()));
    }

    private Object searchSicks() {
        List<Object> all = new ArrayList<>();
        String kw = r.get("keyword");
        for (Sick s : c.sicks) if (s.outTime.isEmpty() && (s.name.contains(kw) || s.code.contains(kw))) all.add(areaSick(s));
        return m("sicks", page(all, r.get("page"), r.get("cnt")), "total", String.valueOf(all.size()));
    }

    private Map<String, Object> areaSick(Sick s) {
        return m("id", s.id, "name", s.name, "code", s.code, "area", areaName(s.areaId),
                "bed", s.bedId.isEmpty() ? "" : find(c.beds, s.bedId, "").name);
    }

    private Sick sickIn(Bed b) {
        for (Sick s : c.sicks) if (s.outTime.isEmpty() && s.bedId.equals(b.id)) return s;
        return null;
    }

    private Sick currentSick(String id) {
        Sick s = find(c.sicks, id, "患者不存在");
        if (!s.outTime.isEmpty()) throw no("患者已出院");
        return s;
    }

    /** Lays the sick into the bed, logs the bed and moves its open orders' area and bed along. */
    private void place(Sick s, Bed b) {
        s.areaId = b.areaId;
        s.bedId = b.id;
        BedLog log = new BedLog();
        log.name = areaName(b.areaId) + b.name;
        log.time = now();
        s.beds.add(log);
        for (Order o : c.orders) {
            if (o.sickId.equals(s.id) && OPEN.contains(o.status)) {
                o.areaId = b.areaId;
                o.areaName = areaName(b.areaId);
                o.bedName = b.name;
            }
        }
    }

    // ------------------------------------------------------------------ quality checks

    private Object checkOrders() {
        Bed b = find(c.beds, r.get("bedId"), "床位不存在");
        LocalDate today = LocalDate.now();
        CheckReport now = report(b, today), ytd = report(b, today.minusDays(1));
        return m("reportId", now.id, "reportIdYtd", ytd.id, "orders", checkItems(b, now, today),
                "ordersYtd", checkItems(b, ytd, today.minusDays(1)));
    }

    private CheckReport report(Bed b, LocalDate day) {
        for (CheckReport k : c.reports) if (k.bedId.equals(b.id) && k.date.equals(day.toString())) return k;
        CheckReport k = new CheckReport();
        k.id = st.nextId();
        k.bedId = b.id;
        k.date = day.toString();
        c.reports.add(k);
        return k;
    }

    /** The process items of the plan that ran on that day for the bed's sick, with their scores. */
    private List<Object> checkItems(Bed b, CheckReport k, LocalDate day) {
        List<Object> list = new ArrayList<>();
        Sick s = sickIn(b);
        Order o = s == null ? null : activeOrder(s);
        if (o == null) return list;
        Plan ran = null;
        for (Plan p : plans(o)) {
            if (("S".equals(p.status) || "D".equals(p.status)) && !time(p.startTime).toLocalDate().isAfter(day)
                    && (p.endTime.isEmpty() || !time(p.endTime).toLocalDate().isBefore(day))) ran = p;
        }
        if (ran == null) return list;
        for (int i = 0; i < ran.process.size(); i++) {
            JsonObject item = ran.process.get(i).getAsJsonObject();
            String id = k.id + "-" + (i + 1);
            boolean done = false;
            List<Object> checks = new ArrayList<>();
            for (CheckPoint cp : c.checkPoints) {
                String given = "";
                for (Score sc : k.scores) {
                    if (sc.id.equals(id) && sc.checkId.equals(cp.id)) {
                        given = sc.score;
                        done = true;
                    }
                }
                checks.add(m("id", cp.id, "content", cp.content, "score", String.valueOf(cp.score),
                        "bindScore", String.valueOf(cp.bindScore), "checkScore", given));
            }
            list.add(m("id", id, "nurseContentId", String.valueOf(i + 1), "status", done ? "Y" : "N",
                    "beginTime", str(item, "beginTime"), "endTime", str(item, "endTime"), "content", str(item, "content"),
                    "checks", checks));
        }
        return list;
    }

    private Object submitScores() {
        find(c.beds, r.get("bedId"), "床位不存在");
        List<CheckReport> reports = new ArrayList<>();
        for (String key : new String[]{"reportId", "reportIdYtd"}) reports.add(find(c.reports, r.get(key), "质控单不存在"));
        String[] all = {r.get("tags"), r.get("tagsYtd")};
        for (int i = 0; i < 2; i++) {
            if (all[i].isEmpty()) continue;
            for (Score sc : NurseServer.GSON.fromJson(all[i], Score[].class)) {
                if (sc.id == null || sc.checkId == null) throw no("质控项目不完整");
                reports.get(i).scores.removeIf(x -> x.id.equals(sc.id) && x.checkId.equals(sc.checkId));
                reports.get(i).scores.add(sc);
            }
        }
        return m("id", reports.get(0).id);
    }

    // ------------------------------------------------------------------ cared persons

    private Object saveCared() {
        String id = r.get("id");
        if (r.get("name").isEmpty()) throw no("请输入姓名");
        CaredPerson p;
        if (id.isEmpty()) {
            p = new CaredPerson();
            p.id = st.nextId();
            c.caredPersons.add(p);
        } else {
            p = find(c.caredPersons, id, "被护理人不存在");
        }
        p.name = r.get("name");
        p.sex = r.get("gender");
        p.cardId = r.get("idCard");
        p.phone = r.get("phone");
        p.weight = r.get("weight");
        p.height = r.get("height");
        return cared(p);
    }

    private Object deleteCared() {
        c.caredPersons.remove(find(c.caredPersons, r.get("id"), "被护理人不存在"));
        return r.get("id");
    }

    private Map<String, Object> cared(CaredPerson p) {
        return m("id", p.id, "name", p.name, "sex", p.sex, "cardId", p.cardId, "phone", p.phone, "weight", p.weight, "height", p.height);
    }

    private Object caredPersons() {
        List<Object> all = new ArrayList<>();
        String kw = r.get("keyword");
        for (int i = c.caredPersons.size() - 1; i >= 0; i--) {
            CaredPerson p = c.caredPersons.get(i);
            if (p.name.contains(kw) || p.phone.contains(kw) || p.cardId.contains(kw)) all.add(cared(p));
        }
        int cnt = Math.max(1, num(r.get("cnt"), 15));
        return m("persons", page(all, r.get("page"), r.get("cnt")), "totalPage", String.valueOf((all.size() + cnt - 1) / cnt));
    }

    // ------------------------------------------------------------------ workers and the board

    private Object workers() {
        List<Object> list = new ArrayList<>();
        for (Worker w : c.workers) {
            if (!w.id.equals(r.get("selectId"))) list.add(m("id", w.id, "name", w.name, "title", w.title, "phone", w.phone));
        }
        return m("workers", list);
    }

    private Object replaceWorker() {
        Plan p = plan(r.get("id"));
        if (!"P".equals(p.method)) throw no("团队护理方案不能更换护理人员");
        if ("D".equals(p.status)) throw no("方案已结束，不能更换护理人员");
        Worker w = find(c.workers, r.get("workerId"), "请选择护理人员");
        if (w.id.equals(p.workerId)) throw no("新护理人员与当前护理人员相同");
        if (!w.teamAreaId.isEmpty() && teamBusy(w.teamAreaId)) {
            if (r.get("handWorkerId").isEmpty()) throw new Refusal("555", w.name + "还有进行中的团队订单，请选择接替人员");
            Worker hand = find(c.workers, r.get("handWorkerId"), "接替人员不存在");
            if (hand == w) throw no("接替人员不能是新护理人员本人");
            hand.teamAreaId = w.teamAreaId;
            w.teamAreaId = "";
        }
        String old = workerName(p.workerId);
        p.workerId = w.id;
        p.changedTime = now();
        flow(order(p.orderId), "更换护理人员", "", old + " → " + w.name);
        return m("id", p.id);
    }

    /** Whether a team plan is in service in the area (a team works one area). */
    private boolean teamBusy(String areaId) {
        for (Plan p : c.plans) if ("S".equals(p.status) && "T".equals(p.method) && order(p.orderId).areaId.equals(areaId)) return true;
        return false;
    }

    private Object dashboard() {
        List<Object> total = new ArrayList<>(), waiting = new ArrayList<>(), personal = new ArrayList<>(), outside = new ArrayList<>();
        List<Object> team = new ArrayList<>(), hospital = new ArrayList<>();
        for (Worker w : c.workers) {
            Plan own = null;
            for (Plan p : c.plans) if ("S".equals(p.status) && "P".equals(p.method) && p.workerId.equals(w.id)) own = p;
            boolean inTeam = !w.teamAreaId.isEmpty() && teamBusy(w.teamAreaId);
            Order o = own == null ? null : order(own.orderId);
            String address = o == null ? (inTeam ? areaName(w.teamAreaId) : "") : place(o);
            total.add(m("userId", w.id, "name", w.name, "title", w.title, "address", address,
                    "status", own != null ? "P" : inTeam ? "T" : "S", "orderId", o == null ? "" : o.id, "avatar", url(w.avatar)));
            if (own == null && !inTeam) waiting.add(m("userId", w.id, "name", w.name, "title", w.title, "avatar", url(w.avatar)));
        }
        Map<String, List<Object>> spots = new LinkedHashMap<>();       // area id -> one-to-one carers there
        for (Plan p : c.plans) {
            if (!"S".equals(p.status)) continue;
            Order o = order(p.orderId);
            Worker w = p.workerId.isEmpty() ? null : find(c.workers, p.workerId, "");
            Map<String, Object> row = m("userId", w == null ? "" : w.id, "name", w == null ? "" : w.name,
                    "caredPerson", personName(o), "startTime", cut(p.startTime, 16), "orderId", o.id,
                    "avatar", w == null ? "" : url(w.avatar));
            if ("P".equals(p.method)) {
                Map<String, Object> pr = new LinkedHashMap<>(row);
                pr.put("address", place(o));
                personal.add(pr);
            }
            if ("F".equals(p.type)) {
                outside.add(row);
            } else {
                List<Object> people = spots.computeIfAbsent(o.areaId, k -> new ArrayList<>());
                if ("P".equals(p.method)) people.add(m("name", w == null ? "" : w.name, "orderId", o.id));
            }
        }
        for (Map.Entry<String, List<Object>> e : spots.entrySet()) {
            int teamOrders = 0, teamWorkers = 0;
            for (Plan p : c.plans) if ("S".equals(p.status) && "T".equals(p.method) && order(p.orderId).areaId.equals(e.getKey())) teamOrders++;
            for (Worker w : c.workers) if (w.teamAreaId.equals(e.getKey())) teamWorkers++;
            if (teamOrders > 0) {
                team.add(m("spotName", areaName(e.getKey()), "num", String.valueOf(teamOrders), "workers", String.valueOf(teamWorkers)));
            }
            hospital.add(m("spotName", areaName(e.getKey()), "team", teamOrders > 0 ? "团队护理（" + teamWorkers + "人）" : "",
                    "personal", e.getValue()));
        }
        return m("teamNum", String.valueOf(team.size()), "hospitalNum", String.valueOf(hospital.size()), "total", total,
                "waiting", waiting, "personal", personal, "team", team, "hospital", hospital, "outside", outside);
    }

    private Object workerInfo() {
        Worker w = find(c.workers, r.get("id"), "护理人员不存在");
        List<Object> types = new ArrayList<>();
        for (String t : w.serviceTypes) types.add(m("name", t));
        return m("name", w.name, "gender", w.gender, "title", w.title, "age", w.age, "birthplace", w.birthplace,
                "married", w.married, "height", w.height, "weight", w.weight, "commentN", w.commentN,
                "avatar", url(w.avatar), "serviceTypes", types, "certImgs", urls(w.certImgs));
    }

    // ------------------------------------------------------------------ orders

    private Object submitOrder() {
        String type = r.get("type");
        if (!"H".equals(type) && !"F".equals(type)) throw no("请选择护理类型");
        Order o = new Order();
        if (!r.get("sickId").isEmpty()) {
            Sick s = currentSick(r.get("sickId"));
            if (activeOrder(s) != null) throw no("该患者已有进行中的订单");
            o.sickId = s.id;
            o.areaId = s.areaId;
            o.areaName = areaName(s.areaId);
            o.bedName = s.bedId.isEmpty() ? "" : find(c.beds, s.bedId, "").name;
        } else if (!r.get("caredId").isEmpty()) {
            o.caredId = find(c.caredPersons, r.get("caredId"), "被护理人不存在").id;
        } else {
            throw no("请选择陪护对象");
        }
        o.pkgId = find(c.packages, r.get("pkgId"), "请选择意向套餐").id;
        if ("F".equals(type) && r.get("cityId").isEmpty()) throw no("请选择省市");
        if ("F".equals(type) && r.get("address").isEmpty()) throw no("请输入居家地址");
        o.id = st.nextId();
        o.code = "DD" + LocalDate.now().toString().replace("-", "") + o.id;
        o.type = type;
        o.address = r.get("address");
        o.cityId = r.get("cityId");
        o.startTime = r.get("startTime");
        o.days = r.get("days");
        o.contact = r.get("contact");
        o.contactTel = r.get("contactTel");
        o.tags = r.get("tags");
        o.createTime = now();
        o.operator = member.userName;
        c.orders.add(o);
        flow(o, "创建订单", "", "");
        return m("id", o.id);
    }

    private Object orders() {
        List<String> status = csv(r.get("status"));
        String kw = r.get("name");
        List<Object> all = new ArrayList<>();
        for (int i = c.orders.size() - 1; i >= 0; i--) {
            Order o = c.orders.get(i);
            if (!status.isEmpty() && !status.contains("all") && !status.contains(o.status)) continue;
            if (!r.get("pkgId").isEmpty() && !o.pkgId.equals(r.get("pkgId"))) continue;
            if (!r.get("areaId").isEmpty() && !o.areaId.equals(r.get("areaId"))) continue;
            if (!kw.isEmpty() && !personName(o).contains(kw) && !o.code.contains(kw) && !sickCode(o).contains(kw)) continue;
            all.add(m("id", o.id, "name", personName(o), "code", o.code, "packageName", pkgName(o.pkgId), "time", o.createTime,
                    "area", o.areaName, "bed", o.bedName, "status", o.status));
        }
        return m("orders", page(all, r.get("page"), r.get("cnt")));
    }

    private Object orderDetail() {
        Order o = order(r.get("id"));
        long used = consumption(o), paid = paidIn(o);
        List<Object> pkgs = new ArrayList<>();
        for (Plan p : plans(o)) {
            long days = days(p);
            pkgs.add(m("id", p.id, "name", pkgName(p.pkgId), "unitPrice", yuan(p.price), "days", String.valueOf(days),
                    "total", yuan(p.price * days), "status", p.status, "startTime", cut(p.startTime, 16), "endTime", cut(endOf(p), 16)));
        }
        List<Object> flows = new ArrayList<>();
        for (Flow f : o.flows) flows.add(m("content", f.content, "remark", f.remark, "info", f.info, "operator", f.operator,
                "time", f.time, "imgs", urls(f.imgs)));
        Map<String, Object> info = m("status", o.status, "packageName", pkgName(o.pkgId), "packageId", o.pkgId, "flag", o.type,
                "area", o.areaName, "bed", o.bedName, "days", o.days, "contactName", o.contact, "contactTel", o.contactTel,
                "time", o.createTime, "startTime", o.startTime, "source", o.source, "total", yuan(paid),
                "leftMoney", yuan(paid - used), "city", cityName(o.cityId), "cityId", o.cityId, "address", o.address);
        return m("id", o.id, "nurseSetting", c.nurseSetting, "caredInfo", caredInfo(o), "orderInfo", info, "pkgs", pkgs,
                "groups", tagGroups(o.tags, true), "orderFlow", flows);
    }

    private Map<String, Object> caredInfo(Order o) {
        if (!o.caredId.isEmpty()) {
            CaredPerson p = find(c.caredPersons, o.caredId, "被护理人不存在");
            return m("id", p.id, "name", p.name, "sex", p.sex, "idNum", p.cardId, "phone", p.phone, "weight", p.weight,
                    "height", p.height, "status", p.status);
        }
        Sick s = find(c.sicks, o.sickId, "患者不存在");
        return m("id", s.id, "name", s.name, "sex", s.sex, "idNum", "", "phone", "", "weight", "", "height", "",
                "status", s.outTime.isEmpty() ? "Y" : "N");
    }

    private Object pause() {
        Order o = order(r.get("id"));
        if (!"S".equals(o.status)) throw no("只有服务中的订单可以暂停");
        for (Plan p : plans(o)) {
            if ("S".equals(p.status)) {
                p.status = "D";
                p.endTime = now();
            }
        }
        o.status = "P";
        flow(o, "暂停服务", "", "");
        return null;
    }

    private Object restart() {
        Order o = order(r.get("id"));
        if (!"P".equals(o.status)) throw no("只有已暂停的订单可以重启");
        Plan p = plan(r.get("planId"));
        if (!p.orderId.equals(o.id)) throw no("方案不属于该订单");
        if ("N".equals(p.status)) throw no("方案尚未签字，不能重启");
        if (r.get("startTime").isEmpty()) throw no("请选择开始时间");
        String start = fmt(time(r.get("startTime")));
        for (Plan q : plans(o)) {
            if (!q.endTime.isEmpty() && time(start).isBefore(time(q.endTime))) throw no("开始时间不能早于上次服务结束时间");
        }
        if ("D".equals(p.status)) {              // a closed plan runs again as a copy
            Plan copy = NurseServer.GSON.fromJson(NurseServer.GSON.toJson(p), Plan.class);
            copy.id = st.nextId();
            copy.endTime = "";
            copy.changedTime = "";
            c.plans.add(copy);
            p = copy;
        }
        p.startTime = start;
        activate(o, p);
        o.status = "S";
        flow(o, "重启服务", "", pkgName(p.pkgId));
        return null;
    }

    private Object cancel() {
        Order o = order(r.get("id"));
        if (!"A".equals(o.status)) throw no("只有沟通中的订单可以取消");
        c.plans.removeIf(p -> p.orderId.equals(o.id));
        o.status = "C";
        flow(o, "取消订单", "", "");
        return null;
    }

    private Object end() {
        Order o = order(r.get("orderId"));
        if (!"S".equals(o.status) && !"P".equals(o.status)) throw no("只有服务中或已暂停的订单可以终止服务");
        String t = r.get("time").isEmpty() ? now() : fmt(time(r.get("time")));
        closePlans(o, t);
        o.status = "O";
        o.endTime = t;
        flow(o, "终止服务", r.get("remark"), "");
        return null;
    }

    /** Ends the plans of an order at t: those in service close, unsigned or waiting ones go. */
    private void closePlans(Order o, String t) {
        c.plans.removeIf(p -> p.orderId.equals(o.id) && ("N".equals(p.status) || "T".equals(p.status)));
        for (Plan p : plans(o)) {
            if ("S".equals(p.status)) {
                p.status = "D";
                p.endTime = time(t).isBefore(time(p.startTime)) ? p.startTime : t;
            }
        }
    }

    // ------------------------------------------------------------------ plans

    private Object submitPlan() {
        Order o = order(r.get("id"));
        if (!"A".equals(o.status) && !"S".equals(o.status) && !"P".equals(o.status)) throw no("订单当前状态不能制定方案");
        Plan p;
        if (r.get("planId").isEmpty()) {
            p = new Plan();
            p.id = st.nextId();
            p.orderId = o.id;
        } else {
            p = plan(r.get("planId"));
            if (!p.orderId.equals(o.id)) throw no("方案不属于该订单");
            if (!"N".equals(p.status)) throw no("只有待签字的方案可以修改");
        }
        String method = r.get("method");
        if (!"T".equals(method) && !"P".equals(method)) throw no("请选择护理方式");
        if ("P".equals(method)) find(c.workers, r.get("workerId"), "请选择护理人员");
        find(c.packages, r.get("pkgId"), "请选择护理套餐");
        if (r.get("startTime").isEmpty()) throw no("请选择开始时间");
        long price = num(r.get("price"), -1);
        if (price < 0) throw no("请输入正确的单价");
        if (!r.get("activeId").isEmpty()) find(c.activePersons, r.get("activeId"), "激励对象不存在");
        JsonArray process;
        try {
            process = r.get("process").isEmpty() ? new JsonArray() : NurseServer.GSON.fromJson(r.get("process"), JsonArray.class);
        } catch (RuntimeException e) {
            throw no("护理流程格式不正确");
        }
        p.type = r.get("type").isEmpty() ? o.type : r.get("type");
        p.method = method;
        p.timeSlot = r.get("timeSlot");
        p.pkgId = r.get("pkgId");
        p.price = price;
        p.startTime = fmt(time(r.get("startTime")));
        p.days = r.get("days");
        p.contact = r.get("contact");
        p.contactTel = r.get("contactTel");
        p.address = r.get("address");
        p.cityId = r.get("cityId");
        p.workerId = "P".equals(method) ? r.get("workerId") : "";
        p.activeId = r.get("activeId");
        p.tags = r.get("tags");
        p.process = process;
        if (r.get("planId").isEmpty()) c.plans.add(p);
        flow(o, r.get("planId").isEmpty() ? "制定方案" : "修改方案", "", pkgName(p.pkgId));
        return m("id", p.id);
    }

    private Object planDetail() {
        Plan p = plan(r.get("id"));
        Order o = order(p.orderId);
        Pkg k = find(c.packages, p.pkgId, "套餐不存在");
        NameId active = null;
        for (NameId a : c.activePersons) if (a.id.equals(p.activeId)) active = a;
        Map<String, Object> info = m("flag", p.type, "area", o.areaName, "bed", o.bedName, "city", cityName(p.cityId),
                "cityId", p.cityId, "address", p.address, "packageId", p.pkgId, "packageName", k.name, "unitPrice", yuan(p.price),
                "startTime", p.startTime, "days", p.days, "contactName", p.contact, "contactTel", p.contactTel);
        return m("id", p.id, "status", p.status, "method", p.method, "timeSlot", p.timeSlot, "worker", workerName(p.workerId),
                "workerId", p.workerId, "startTime", p.startTime, "caredInfo", caredInfo(o), "planInfo", info,
                "active", m("activeId", p.activeId, "activeName", active == null ? "" : active.name, "param", k.param,
                        "flag", k.flag, "type", "N"),
                "orderInfo", m("status", o.status), "groups", tagGroups(p.tags, true), "process", p.process);
    }

    private Object deletePlan() {
        Plan p = plan(r.get("id"));
        if (!"N".equals(p.status) && !"T".equals(p.status)) throw no("只有待签字或待生效的方案可以删除");
        c.plans.remove(p);
        flow(order(p.orderId), "删除方案", "", pkgName(p.pkgId));
        return m("id", p.id);
    }

    /** Signing: the first plan starts the service (A -> S); a later one waits (T) for its start
     *  time, or, on a paused order, for the restart. */
    private Object sign() {
        Plan p = plan(r.get("id"));
        Order o = order(p.orderId);
        if (!"N".equals(p.status)) throw no("该方案已签字");
        if (!"A".equals(o.status) && !"S".equals(o.status) && !"P".equals(o.status)) throw no("订单当前状态不能签字");
        StoredFile img = st.files.get(r.get("signId"));
        if (img == null) throw no("请先上传签名");
        p.signUrl = fileUrl(img);
        Flow f = flow(o, "客户签字", "", pkgName(p.pkgId));
        f.imgs.add(p.signUrl);
        if ("A".equals(o.status)) {
            activate(o, p);
            o.status = "S";
        } else {
            p.status = "T";
            tick();
        }
        return m("id", p.id);
    }

    /** A signed plan goes into service; the one it follows closes at its start. */
    private void activate(Order o, Plan p) {
        for (Plan q : plans(o)) {
            if ("S".equals(q.status) && q != p) {
                q.status = "D";
                q.endTime = time(p.startTime).isBefore(time(q.startTime)) ? q.startTime : p.startTime;
            }
        }
        p.status = "S";
        o.pkgId = p.pkgId;
    }

    /** Waiting plans of orders in service start when their start time has come. */
    private void tick() {
        for (Order o : c.orders) {
            if (!"S".equals(o.status)) continue;
            for (Plan p : plans(o)) {
                if ("T".equals(p.status) && !time(p.startTime).isAfter(LocalDateTime.now())) {
                    activate(o, p);
                    flow(o, "方案生效", "", pkgName(p.pkgId));
                }
            }
        }
    }

    private Object uploadImage() {
        byte[] data;
        try {
            String b64 = r.get("file").replaceAll("\\s", "");
            data = Base64.getDecoder().decode(b64.substring(b64.indexOf(',') + 1));
        } catch (IllegalArgumentException e) {
            throw no("图片数据不正确");
        }
        if (data.length == 0) throw no("请上传图片");
        String ext = r.get("extName").replace(".", "");
        StoredFile f = store(data, ext.isEmpty() ? "jpg" : ext, "image/" + (ext.isEmpty() || ext.equals("jpg") ? "jpeg" : ext));
        return m("imgId", f.id, "url", fileUrl(f));
    }

    private Object uploadVoice() {
        StoredFile part = r.parts.get("partInfo");
        if (part == null || part.data.length == 0) throw no("请上传语音");
        String ext = r.get("type").isEmpty() ? "amr" : r.get("type");
        StoredFile f = store(part.data, ext, part.contentType);
        return m("voiceId", f.id, "voiceUrl", fileUrl(f));
    }

    private StoredFile store(byte[] data, String ext, String type) {
        StoredFile f = new StoredFile();
        f.id = st.nextId();
        f.name = f.id + "." + ext;
        f.contentType = type;
        f.data = data;
        st.files.put(f.id, f);
        return f;
    }

    // ------------------------------------------------------------------ recharge and settlement

    private String offlineCode() {
        switch (r.get("type")) {
            case "M": return "pay_cash";
            case "P": return "pay_pos";
            case "H": return "hispital";
            default: throw no("请选择支付方式");
        }
    }

    /** WeChat pay and third-party QR pay are billing: the payment is made and its QR (text, or
     *  the company's collection picture) given, but nobody pays it here. A test may set paid. */
    private Payment pay(String purpose, String method) {
        Order o = order(r.get("id"));
        long cents = cents(r.get("value"));
        if (purpose.equals("RECHARGE")) canRecharge(o);
        else canSettle(o);
        Payment p = new Payment();
        p.tradeNo = ("wexin".equals(method) ? "WX" : "QR") + st.nextId();
        p.clientId = c.clientId;
        p.orderId = o.id;
        p.purpose = purpose;
        p.method = method;
        p.cents = cents;
        p.complete = r.get("complete");
        p.remark = r.get("remark");
        p.user = member.userName;
        p.qrcode = "wexin".equals(method) ? "wxpay:" + p.tradeNo : c.collectQr;
        st.payments.add(p);
        return p;
    }

    /** The check of the order's latest payment: the WeChat poll answers status N/Y; the nurse's
     *  third-party confirmation (confirmed = the cents she saw) is refused while unpaid. A paid
     *  payment is booked once. */
    private Object checkPaid(String purpose, String method, String confirmed) {
        Order o = order(r.get("id"));
        Payment last = null;
        for (Payment p : st.payments) if (p.orderId.equals(o.id) && p.purpose.equals(purpose) && p.method.equals(method)) last = p;
        if (confirmed != null) {
            if (last == null) throw no("请先生成收款二维码");
            if (!last.paid) throw no("未查询到第三方支付到账记录");
            if (cents(confirmed) != last.cents) throw no("确认金额与到账金额不一致");
        }
        if (last == null || !last.paid) return m("status", "N");
        if (!last.applied) {
            String complete = confirmed == null ? last.complete : r.get("complete");
            String remark = confirmed == null ? last.remark : r.get("remark");
            if (purpose.equals("RECHARGE")) credit(o, last.cents, method, last.user);
            else applySettle(o, "P", last.cents, method, complete, remark, last.user);
            last.applied = true;
        }
        return m("status", "Y");
    }

    private Object recharge(String value, String code) {
        Order o = order(r.get("id"));
        long cents = cents(value);
        canRecharge(o);
        credit(o, cents, code, member.userName);
        return m("status", "Y");
    }

    private void canRecharge(Order o) {
        if (Arrays.asList("D", "Z", "C", "Y").contains(o.status)) throw no("订单当前状态不能充值");
    }

    private void canSettle(Order o) {
        if (!"O".equals(o.status)) throw no("订单当前状态不能结算");
    }

    private void credit(Order o, long cents, String code, String who) {
        Charge ch = new Charge();
        ch.time = now();
        ch.type = code;
        ch.cents = cents;
        o.charges.add(ch);
        flow(o, "订单充值", code, yuan(cents)).operator = who;
    }

    private Object settle(String type, String method) {
        Order o = order(r.get("id"));
        long cents = num(r.get("value"), -1);
        if (cents < 0) throw no("请输入正确的金额");
        canSettle(o);
        applySettle(o, type, cents, method, r.get("complete"), r.get("remark"), member.userName);
        return m("status", "Y");
    }

    /** Records a settlement payment (P) or refund (R); complete=Y closes the bill: D when it
     *  balances, else Z (对账). */
    private void applySettle(Order o, String type, long cents, String method, String complete, String remark, String who) {
        canSettle(o);
        Settle s = new Settle();
        s.type = type;
        s.cents = cents;
        s.method = method;
        s.time = now();
        s.user = who;
        s.remark = remark;
        s.complete = complete;
        o.settles.add(s);
        flow(o, "服务结算", method, yuan(cents)).operator = who;
        if ("Y".equals(complete)) {
            o.status = consumption(o) == paidIn(o) ? "D" : "Z";
            o.settleTime = s.time;
        }
    }

    private Object bill() {
        Order o = order(r.get("id"));
        long used = consumption(o), charged = 0, days = 0;
        List<Object> pkgs = new ArrayList<>(), charge = new ArrayList<>(), beds = new ArrayList<>();
        for (Plan p : plans(o)) {
            if (!"S".equals(p.status) && !"D".equals(p.status)) continue;
            days += days(p);
            pkgs.add(m("name", pkgName(p.pkgId), "unitPrice", yuan(p.price), "days", String.valueOf(days(p)),
                    "total", yuan(p.price * days(p)), "startTime", cut(p.startTime, 16), "endTime", cut(p.endTime, 16)));
        }
        for (Charge ch : o.charges) {
            charged += ch.cents;
            charge.add(m("time", ch.time, "type", ch.type, "value", yuan(ch.cents)));
        }
        if (!o.sickId.isEmpty()) for (BedLog b : find(c.sicks, o.sickId, "").beds) beds.add(m("name", b.name, "time", b.time));
        Settle last = o.settles.isEmpty() ? null : o.settles.get(o.settles.size() - 1);
        return m("name", personName(o), "area", o.areaName, "bed", o.bedName, "money", yuan(used - paidIn(o)),
                "moneyStatus", "D".equals(o.status) || "Z".equals(o.status) ? "D" : "N",
                "pkgDays", String.valueOf(days), "pkgMoney", yuan(used), "pkgs", pkgs, "charge", charge,
                "chargeMoney", yuan(charged), "beds", beds, "evaluate", o.evaluateTime.isEmpty() ? "N" : "Y",
                "evaluateContent", o.evaluateContent, "evaluateTime", o.evaluateTime,
                "evaluateScore", o.evaluateScore.isEmpty() ? "0" : o.evaluateScore, "imgs", new ArrayList<>(),
                "settled", last == null ? null : m("type", last.type, "money", yuan(last.cents), "method", last.method,
                        "time", last.time, "user", last.user, "remark", last.remark));
    }

    // ------------------------------------------------------------------ reports

    private Object realtimeReport() {
        String today = LocalDate.now().toString();
        int in = 0, out = 0, settled = 0, toSettle = 0;
        long settledCents = 0;
        for (Sick s : c.sicks) {
            if (s.admitTime.startsWith(today)) in++;
            if (s.outTime.startsWith(today)) out++;
        }
        for (Order o : c.orders) {
            if ("O".equals(o.status)) toSettle++;
            if (o.settleTime.startsWith(today)) settled++;
            for (Settle s : o.settles) if (s.time.startsWith(today)) settledCents += "R".equals(s.type) ? -s.cents : s.cents;
        }
        List<Object> pkgs = new ArrayList<>();
        for (Pkg p : c.packages) {
            int todayNum = 0, running = 0;
            for (Order o : c.orders) {
                if (!o.pkgId.equals(p.id) || "C".equals(o.status)) continue;
                if (o.createTime.startsWith(today)) todayNum++;
                if ("S".equals(o.status) || "P".equals(o.status)) running++;
            }
            pkgs.add(m("name", p.name, "todayNum", String.valueOf(todayNum), "total", String.valueOf(running)));
        }
        return m("sickIn", String.valueOf(in), "sickOut", String.valueOf(out), "settled", String.valueOf(settled),
                "tobeSettle", String.valueOf(toSettle), "totalSettle", yuan(settledCents), "pkgs", pkgs);
    }

    private Object escapeReport() {
        String from = r.get("startTime"), to = r.get("endTime");
        List<Object> all = new ArrayList<>();
        for (Order o : c.orders) {
            if (!"Y".equals(o.status)) continue;
            String month = cut(o.escapeTime, 7);
            if (!from.isEmpty() && month.compareTo(from) < 0 || !to.isEmpty() && month.compareTo(to) > 0) continue;
            long days = 0;
            for (Plan p : plans(o)) days += days(p);
            all.add(m("name", personName(o), "code", sickCode(o), "areaName", o.areaName, "days", String.valueOf(days),
                    "time", cut(o.escapeTime, 10), "value", yuan(consumption(o) - paidIn(o))));
        }
        return m("total", all.size(), "infos", page(all, r.get("page"), r.get("cnt")));
    }

    // ------------------------------------------------------------------ template demo paths and the evaluation page

    Object movies(boolean showing, Req q) {
        List<Object> all = new ArrayList<>();
        for (Movie mv : st.movies) {
            if (mv.showing == showing) all.add(m("id", mv.id, "title", mv.title, "images", m("medium", url(mv.poster)),
                    "rating", m("average", mv.average)));
        }
        int start = Math.max(0, num(q.get("start"), 0)), count = Math.max(0, num(q.get("count"), 10));
        return m("total", all.size(), "subjects", all.subList(Math.min(start, all.size()), Math.min(start + count, all.size())));
    }

    Object demoUpload(Req q) {
        List<Object> urls = new ArrayList<>();
        for (StoredFile part : q.parts.values()) {
            String name = part.name, ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "bin";
            urls.add(fileUrl(store(part.data, ext, part.contentType)));
        }
        if (urls.isEmpty()) return NurseServer.envelope("1", "没有上传文件", null);
        return NurseServer.envelope("0", "成功", m("urls", urls));
    }

    /** The page behind the settlement QR, where the family scores the service. */
    String evaluate(Req q) {
        Order o = null;
        for (Company co : st.companies) for (Order x : co.orders) if (x.id.equals(q.get("id"))) o = x;
        if (o == null) return "<p>订单不存在</p>";
        if (!q.get("score").matches("[1-5]")) {
            return "<form><input type=hidden name=id value=" + o.id + ">评分(1-5)：<input name=score> "
                    + "评价：<input name=content> <button>提交</button></form>";
        }
        o.evaluateScore = q.get("score");
        o.evaluateContent = q.get("content");
        o.evaluateTime = now();
        return "<p>评价已提交，谢谢！</p>";
    }

    // ------------------------------------------------------------------ money and time

    /** Days billed for a plan in service or closed: from its start to its end (or now), rounded up. */
    private long days(Plan p) {
        if (!"S".equals(p.status) && !"D".equals(p.status)) return num(p.days, 0);
        LocalDateTime end = p.endTime.isEmpty() ? LocalDateTime.now() : time(p.endTime);
        long minutes = ChronoUnit.MINUTES.between(time(p.startTime), end);
        return minutes <= 0 ? 0 : (minutes + 1439) / 1440;
    }

    private long consumption(Order o) {
        long sum = 0;
        for (Plan p : plans(o)) if ("S".equals(p.status) || "D".equals(p.status)) sum += p.price * days(p);
        return sum;
    }

    /** Everything the customer paid in: recharges and settlement payments, less refunds. */
    private long paidIn(Order o) {
        long sum = 0;
        for (Charge ch : o.charges) sum += ch.cents;
        for (Settle s : o.settles) sum += "R".equals(s.type) ? -s.cents : s.cents;
        return sum;
    }

    /** A plan's end: its close time, else for one not yet running its planned end. */
    private String endOf(Plan p) {
        if (!p.endTime.isEmpty() || "S".equals(p.status)) return p.endTime;
        return fmt(time(p.startTime).plusDays(num(p.days, 0)));
    }

    private long cents(String v) {
        long n = num(v, -1);
        if (n <= 0) throw no("请输入正确的金额");
        return n;
    }

    static String yuan(long cents) {
        return BigDecimal.valueOf(cents, 2).stripTrailingZeros().toPlainString();
    }

    private static String now() {
        return fmt(LocalDateTime.now());
    }

    private static String fmt(LocalDateTime t) {
        return t.format(DT);
    }

    /** Reads yyyy-MM-dd, yyyy-MM-dd HH:mm or yyyy-MM-dd HH:mm:ss. */
    private static LocalDateTime time(String s) {
        String t = s.trim();
        try {
            if (t.length() == 10) return LocalDate.parse(t).atStartOfDay();
            return LocalDateTime.parse(t.length() == 16 ? t + ":00" : t, DT);
        } catch (RuntimeException e) {
            throw no("时间格式不正确：" + s);
        }
    }

    // ------------------------------------------------------------------ look-ups and helpers

    private Order order(String id) {
        return find(c.orders, id, "订单不存在");
    }

    private Plan plan(String id) {
        return find(c.plans, id, "方案不存在");
    }

    private List<Plan> plans(Order o) {
        List<Plan> list = new ArrayList<>();
        for (Plan p : c.plans) if (p.orderId.equals(o.id)) list.add(p);
        return list;
    }

    private Order activeOrder(Sick s) {
        Order found = null;
        for (Order o : c.orders) if (o.sickId.equals(s.id) && OPEN.contains(o.status)) found = o;
        return found;
    }

    private Flow flow(Order o, String content, String remark, String info) {
        Flow f = new Flow();
        f.content = content;
        f.remark = remark;
        f.info = info;
        f.operator = member == null ? "" : member.userName;
        f.time = now();
        o.flows.add(f);
        return f;
    }

    private String personName(Order o) {
        if (!o.caredId.isEmpty()) return find(c.caredPersons, o.caredId, "被护理人不存在").name;
        return find(c.sicks, o.sickId, "患者不存在").name;
    }

    private String sickCode(Order o) {
        return o.sickId.isEmpty() ? "" : find(c.sicks, o.sickId, "患者不存在").code;
    }

    private String place(Order o) {
        return "F".equals(o.type) ? cityName(o.cityId) + o.address : o.areaName + o.bedName;
    }

    private Pkg pkgOrNull(String id) {
        for (Pkg p : c.packages) if (p.id.equals(id)) return p;
        return null;
    }

    private String pkgName(String id) {
        Pkg p = pkgOrNull(id);
        return p == null ? "" : p.name;
    }

    private String areaName(String id) {
        for (NameId a : c.areas) if (a.id.equals(id)) return a.name;
        return "";
    }

    private String cityName(String id) {
        for (Region g : st.regions) if (g.id.equals(id)) return g.name;
        return "";
    }

    private String workerName(String id) {
        for (Worker w : c.workers) if (w.id.equals(id)) return w.name;
        return "";
    }

    private static <T extends Row> T find(List<T> list, String id, String missing) {
        for (T t : list) if (t.id.equals(id)) return t;
        throw no(missing);
    }

    private static List<Object> nameIds(List<? extends NameId> rows) {
        List<Object> list = new ArrayList<>();
        for (NameId x : rows) list.add(m("id", x.id, "name", x.name));
        return list;
    }

    private String url(String file) {
        if (file == null || file.isEmpty()) return "";
        return file.startsWith("http") ? file : srv.baseUrl() + "files/" + file;
    }

    private String fileUrl(StoredFile f) {
        return srv.baseUrl() + "files/" + f.name;
    }

    private List<Object> urls(List<String> files) {
        List<Object> list = new ArrayList<>();
        for (String f : files) list.add(m("url", url(f)));
        return list;
    }

    private static List<Object> page(List<Object> all, String page, String cnt) {
        int n = Math.max(1, num(cnt, 10)), from = (Math.max(1, num(page, 1)) - 1) * n;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + n)));
    }

    private static int num(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    private static List<String> csv(String s) {
        List<String> list = new ArrayList<>();
        if (s != null) for (String x : s.split(",")) if (!x.trim().isEmpty()) list.add(x.trim());
        return list;
    }

    private static String cut(String s, int n) {
        return s == null ? "" : s.length() > n ? s.substring(0, n) : s;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static Refusal no(String msg) {
        return new Refusal("1", msg);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }
}
