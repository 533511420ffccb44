// Replacement server for the app's backend (mobileApi/MobileService): its in-memory state. The
// seeded part is read from seed.json by Gson (field names = JSON keys); the rest grows as the app
// works. Every collection is public so tests can read results and change things (e.g. mark a
// Payment paid). Hold the State's monitor while touching it from another thread.
package stub.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;

public class State {
    // ---- seeded
    public Version version = new Version();
    public List<Region> regions = new ArrayList<>();      // provinces have parentId "1"
    public List<Movie> movies = new ArrayList<>();
    public List<User> users = new ArrayList<>();
    public List<Company> companies = new ArrayList<>();
    // ---- grown at run time
    public Map<String, Code> codes = new HashMap<>();        // phone -> last verify code
    public Map<String, Session> sessions = new HashMap<>();  // token -> session
    public Map<String, StoredFile> files = new HashMap<>();  // file id -> uploaded file
    public List<Payment> payments = new ArrayList<>();       // billing (WeChat, third-party QR) payments, unpaid
    public List<String> crashLogs = new ArrayList<>();
    public int seq = 1000;

    public synchronized String nextId() {
        return String.valueOf(++seq);
    }

    public User user(String phone) {
        for (User u : users) if (u.phone.equals(phone)) return u;
        return null;
    }

    public Company company(String clientId) {
        for (Company c : companies) if (c.clientId.equals(clientId)) return c;
        return null;
    }

    /** Anything found by its id. */
    public static class Row {
        public String id;
    }

    public static class Version {
        public String version = "";
        public String file = "";          // a file of the seed's files/ folder
    }

    public static class Region extends Row {
        public String parentId, name;
    }

    public static class Movie extends Row {
        public String title, poster, average;
        public boolean showing;           // in theaters, else coming soon
    }

    public static class User {
        public String phone, name;
        public List<Member> companies = new ArrayList<>();

        public Member member(String clientId) {
            for (Member m : companies) if (m.clientId.equals(clientId)) return m;
            return null;
        }
    }

    public static class Member {
        public String clientId, userName, roleCode;
    }

    public static class Code {
        public String phone, type, code;
        public long expires;
        public boolean used;
    }

    public static class Session {
        public String token, phone;
        public long expires;
    }

    public static class StoredFile extends Row {
        public String name, contentType;
        public byte[] data;
    }

    public static class Company {
        public String clientId, name, bArea, nurseSetting = "N", license = "", collectQr = "";
        public Map<String, List<PayMethod>> payMethods = new HashMap<>();   // "M" recharge, "S" settlement
        public List<NameId> areas = new ArrayList<>();
        public List<Bed> beds = new ArrayList<>();
        public List<Sick> sicks = new ArrayList<>();
        public List<CaredPerson> caredPersons = new ArrayList<>();
        public List<Pkg> packages = new ArrayList<>();
        public List<TagGroup> tagGroups = new ArrayList<>();
        public List<ProcessTpl> processes = new ArrayList<>();
        public List<CheckPoint> checkPoints = new ArrayList<>();
        public List<Worker> workers = new ArrayList<>();
        public List<NameId> activePersons = new ArrayList<>();
        public List<Order> orders = new ArrayList<>();
        public List<Plan> plans = new ArrayList<>();
        public List<CheckReport> reports = new ArrayList<>();
    }

    public static class PayMethod {
        public String code, name;
    }

    public static class NameId extends Row {
        public String name;
    }

    public static class Bed extends NameId {
        public String areaId;
    }

    public static class Sick extends NameId {
        public String code, sex = "", age = "", areaId = "", bedId = "";
        public String admitTime = "", outTime = "", outType = "", outRemark = "";
        public List<BedLog> beds = new ArrayList<>();    // every bed the sick lay in
    }

    public static class BedLog {
        public String name, time;
    }

    public static class CaredPerson extends NameId {
        public String sex = "", cardId = "", phone = "", weight = "", height = "", status = "Y";
    }

    public static class Pkg extends NameId {
        public String type = "N", flag = "N", param = "";
        public long price;                 // cents a day
        public List<PkgGroup> groups = new ArrayList<>();
    }

    public static class PkgGroup {
        public String title;
        public List<String> content = new ArrayList<>(), imgs = new ArrayList<>(), video = new ArrayList<>();
    }

    public static class TagGroup extends NameId {
        public List<NameId> items = new ArrayList<>();
    }

    public static class ProcessTpl extends Row {
        public String content, serviceType = "", remark = "", targetType = "A", beginTime, endTime;
        public String timeSlots = "FDN";   // the slots (F all day, D day, N night) it belongs to
        public List<String> pkgIds = new ArrayList<>(), tagIds = new ArrayList<>();   // empty = any
    }

    public static class CheckPoint extends Row {
        public String content;
        public int score, bindScore;
    }

    public static class Worker extends NameId {
        public String title = "", phone = "", gender = "", age = "", birthplace = "", married = "N";
        public String height = "", weight = "", commentN = "0", avatar = "", teamAreaId = "";
        public List<String> serviceTypes = new ArrayList<>(), certImgs = new ArrayList<>();
    }

    public static class Order extends Row {
        public String code, type, sickId = "", caredId = "", areaId = "", areaName = "", bedName = "";
        public String address = "", cityId = "", contact = "", contactTel = "", startTime = "", days = "";
        public String pkgId = "", tags = "", status = "A", source = "W", createTime, operator = "";
        public String endTime = "", escapeTime = "", settleTime = "";
        public String evaluateScore = "", evaluateContent = "", evaluateTime = "";
        public List<Flow> flows = new ArrayList<>();
        public List<Charge> charges = new ArrayList<>();
        public List<Settle> settles = new ArrayList<>();
    }

    public static class Flow {
        public String content, remark = "", info = "", operator = "", time;
        public List<String> imgs = new ArrayList<>();
    }

    public static class Charge {
        public String time, type;          // pay code
        public long cents;
    }

    public static class Settle {
        public String type, method, time, user, remark, complete;   // type P pay, R refund
        public long cents;
    }

    public static class Plan extends Row {
        public String orderId, status = "N", method, type, timeSlot, pkgId, startTime, endTime = "";
        public String days = "", contact = "", contactTel = "", address = "", cityId = "";
        public String workerId = "", activeId = "", tags = "", signUrl = "", changedTime = "";
        public long price;                 // cents a day
        public JsonArray process = new JsonArray();
    }

    public static class Payment {
        public String tradeNo, clientId, orderId, purpose, method, complete = "", remark = "", user = "", qrcode;
        public long cents;
        public boolean paid;               // only a test sets it: the billing stand-in never pays
        public boolean applied;
    }

    public static class CheckReport extends Row {
        public String bedId, date;
        public List<Score> scores = new ArrayList<>();
    }

    public static class Score {
        public String id, nurseContentId, checkId, score, baseScore;
    }
}
