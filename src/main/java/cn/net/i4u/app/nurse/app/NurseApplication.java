/*
 * Process-wide application object that sets up the shared NurseApp library (HTTP, images, bus,
 * database, cache, crash diary), the JS bridge and crash logging at startup, then holds session
 * state. Token, crash log, company info and stored app version sit in static fields backed by
 * SharedPreferences through PreferenceUtil, so setters write both and getters fall back to
 * preferences; areas and packages live only in memory. getInstance returns null until onCreate
 * runs, and the preference-backed accessors rely on that instance.
 */
package cn.net.i4u.app.nurse.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.app.constant.ConstsData;
import cn.net.i4u.app.nurse.jsbridge.StaticModule;
import cn.net.i4u.app.nurse.lib.NurseApp;
import cn.net.i4u.app.nurse.lib.util.FileUtil;
import cn.net.i4u.app.nurse.lib.util.ToastUtil;
import cn.net.i4u.app.nurse.mvp.model.bus.RxBusManager;
import cn.net.i4u.app.nurse.mvp.model.db.nativedao.NativeDBManager;
import cn.net.i4u.app.nurse.mvp.model.entity.res.AreaRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.CompanyRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.PackageRes;
import cn.net.i4u.app.nurse.mvp.view.activity.LoginActivity;
import cn.net.i4u.app.nurse.util.CrashLogUtil;
import cn.net.i4u.app.nurse.util.PreferenceUtil;
import cn.net.i4u.app.nurse.util.StringUtil;
import cn.net.i4u.app.nurse.util.SysConfigUtil;

import com.apkfuns.jsbridge.JsBridgeConfig;
import com.danikula.videocache.HttpProxyCacheServer;
import com.google.gson.Gson;

import java.util.List;

public class NurseApplication extends Application {
    private static NurseApplication instance;
    private HttpProxyCacheServer proxy;
    private static String lang;
    private static String token;
    private static String crashLog;
    private static String versionSp;
    private static CompanyRes companyRes;
    private List<AreaRes> areas;
    private List<PackageRes> pkgs;

    public static NurseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so getInstance and the preference-backed accessors work during the setup
        // calls that follow.
        instance = this;
        NurseApp.init(this);
        // The base URL can be overridden through the nurse.baseUrl system property; the connect
        // timeout is passed as 30.
        NurseApp.configureHttp().setBaseUrl(System.getProperty("nurse.baseUrl", "https://www.nurse-service.example/")).setConnectTimeout(30);
        NurseApp.configureImage().setLoadingResId(R.mipmap.pic_noimage_photo_loading_open).setErrorResId(R.mipmap.pic_noimage_photo_failure).setIsDiskCacheExternal(true);
        NurseApp.configureBus(new RxBusManager());
        NurseApp.configureDB(new NativeDBManager());
        NurseApp.configureCache().setDiskCacheFolder(FileUtil.getDirectory(FileUtil.getExternalCacheDir(this), "test_disk_cache"));
        NurseApp.configureOther().setIsUseCrashDiary(true).setIsShowRingLog(false);
        // create comes after all the configure calls above, so their settings are in place before
        // it runs.
        NurseApp.create();
        initJsBridge();
        CrashLogUtil.getInstance().init(this);
    }


    //退出应用
    public void exitToLogin() {
        // The session is cleared only when a current activity exists; either way every tracked
        // activity is then killed, and LoginActivity is started with is_not_add_activity_list set
        // to true.
        ToastUtil.showLong("登录已经失效，请重新登录！");
        Activity activity = NurseApp.activityListManager().getCurrentActivity();
        if (activity != null) {
            NurseApplication.getInstance().setToken("");
            NurseApplication.getInstance().setCompanyRes(null);
            Intent inent = new Intent(activity, LoginActivity.class);
            inent.putExtra("is_not_add_activity_list", true);
            activity.startActivity(inent);
        }
        NurseApp.activityListManager().killAll();
    }

    public HttpProxyCacheServer getProxy(Context context) {
        // Lazily creates one proxy cache server on the first call, using that caller's context;
        // later calls return the same server whatever context they pass.
        return proxy == null ? (proxy = new HttpProxyCacheServer(context)) : proxy;
    }

    private void initJsBridge() {
        JsBridgeConfig.getSetting()
                .setProtocol("i4u")
                .registerDefaultModule(StaticModule.class)
                .debugMode(true);
    }

    public String getLang() {
        // The language is resolved once from the system setting and cached for the life of the
        // process, so a later system language change is not picked up.
        if (lang == null) {
            if (SysConfigUtil.isLangZh(instance)) {
                lang = ConstsData.LANG_ZH;
            } else {
                lang = ConstsData.LANG_EN;
            }
        }
        return lang;
    }

    public String getToken() {
        // A cached token wins; otherwise the stored value is read on each call, with an empty
        // string as the default, and is not cached.
        if (token != null) {
            return token;
        }
        return PreferenceUtil.getString(instance, ConstsData.TOKEN, "");
    }

    public void setToken(String token) {
        NurseApplication.token = token;
        // exitToLogin calls this with an empty string, so getToken afterwards returns empty rather
        // than the old token.
        PreferenceUtil.putString(instance, ConstsData.TOKEN, token);
    }

    public String getCrashLog() {
        if (crashLog != null) {
            return crashLog;
        }
        return PreferenceUtil.getString(instance, ConstsData.CRASH_LOG, "");
    }

    public void setCrashLog(String crashLog) {
        NurseApplication.crashLog = crashLog;
        PreferenceUtil.putString(instance, ConstsData.CRASH_LOG, crashLog);
    }

    public void setCompanyRes(CompanyRes companyRes) {
        NurseApplication.companyRes = companyRes;
        Gson gson = new Gson();
        String content = "";
        // Passing null stores an empty string, which getCompanyRes treats as no stored company.
        if (companyRes != null) {
            content = gson.toJson(companyRes);
        }
        PreferenceUtil.putString(instance, ConstsData.COMPANY_INFO, content);
    }

    public CompanyRes getCompanyRes() {
        if (companyRes != null) {
            return companyRes;
        }
        String content = PreferenceUtil.getString(instance, ConstsData.COMPANY_INFO, "");
        if (!StringUtil.isEmpty(content)) {
            Gson gson = new Gson();
            companyRes = gson.fromJson(content, CompanyRes.class);
            return companyRes;
        }
        // With nothing stored, a fresh empty CompanyRes is returned on each call and is not
        // cached, so callers get an empty object here rather than null.
        return new CompanyRes();
    }

    public List<AreaRes> getAreas() {
        return areas;
    }

    public void setAreas(List<AreaRes> areas) {
        this.areas = areas;
    }

    public List<PackageRes> getPkgs() {
        return pkgs;
    }

    public void setPkgs(List<PackageRes> pkgs) {
        this.pkgs = pkgs;
    }

    public String getVersionSp() {
        // Unlike the token, the stored version is cached after the first read, so preferences are
        // read once per process unless setVersionSp replaces the value.
        if (versionSp == null) {
            versionSp = PreferenceUtil.getString(instance, ConstsData.SP_APP_VERSION, "");
        }
        return versionSp;
    }

    public void setVersionSp(String versionSp) {
        NurseApplication.versionSp = versionSp;
        PreferenceUtil.putString(instance, ConstsData.SP_APP_VERSION, versionSp);
    }
}
