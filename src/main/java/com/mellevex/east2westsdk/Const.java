/*
 * Shared constants, process-wide mutable settings and plain data holder types for the SDK; the
 * holders carry public fields with no logic, so callers fill and read them directly. The static
 * fields are shared by all users in the process.
 */
package com.mellevex.east2westsdk;

import java.util.List;

public class Const {
    /**
     * Normal is zero while discount and sold-out use separate bits, so a state can be tested
     * against each flag.
     */
    public static final int GAME_ITEM_STATE_NORMAL = 0x0;
    public static final int GAME_ITEM_STATE_DISCOUNT = 0x0001;
    public static final int GAME_ITEM_STATE_SOLDOUT = 0x0002;

    public static final int IntervalMs = 50000;

    /**
     * A single shared instance whose string fields stay null until some code assigns them.
     */
    public static NetWorkParam netWorkParam = new NetWorkParam();
    public static boolean mIsDebug = true;
    public static int IntervalCount = 0;

    /**
     * Three distinct codes, 1 to 3; keep them unique so whoever reads them can tell them apart.
     */
    public static final int H_GET_PARAM_URL = 1;
    public static final int H_SHOW_SPLASH = 2;
    public static final int H_EXCHANGE = 3;

    public static class NetWorkParam {
        public String curVersion; //当前版本
        public String miniVersion; //最小版本
        public String pkgUrl; //mini版本资源更新URL
        public String adv; //角标
        public String announcementUrl; //公告URL
    }

    public static class PackageGameItem {
        public String index;
        public List<GameItem> itemList;
        public float price;
        /**
         * Defaults to the normal state, 0, unless a caller sets it.
         */
        public int state = GAME_ITEM_STATE_NORMAL;
    }

    public static class GameItem {
        public String index;
        public String cpOrderID;
        public float price;
        public String name;
        public int state = GAME_ITEM_STATE_NORMAL;
        public String orderID;
    }

    public static class ExchangeParam {
        public String exchangeUrl;//兑换URL
        public String appid;
        public String accesstoken;
        public Callback.CallbackListener callback; //回调接口
    }

    public static class GameUser {
        public String uid;
        public String uname;
        public String headImg;
    }

    public enum LoginType {
        LOGIN_TENCENT_QQ,
        LOGIN_TENCENT_WECHAT,
        LOGIN_HUAWEI_REQUIRED,
        LOGIN_HUAWEI_OPTIONAL,
    }

    public enum ScreentOrient {
        VERTICAL,
        HORIZONTA
    }
}
