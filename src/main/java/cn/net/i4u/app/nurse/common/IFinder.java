/*
 * Static helpers that turn short codes into display resources and labels, and convert values for
 * the UI. Payment codes are matched against the six PAY_ constants to choose an icon pair on a
 * TabIndicatorItem or a string resource id, and any code that is not matched falls back to the
 * hospital option. Single-letter codes for gender, marriage, nurse type, method, slot and source
 * map to fixed Chinese labels, and getLangStyle picks a type code from two SysConfigUtil checks.
 * getSelectTags flattens the selected tag ids of tag groups, dp2px scales by display density, and
 * yuanToCents converts decimal text. No method keeps state, so calls can come in any order.
 */
package cn.net.i4u.app.nurse.common;

import android.content.Context;
import android.util.TypedValue;

import cn.net.i4u.app.nurse.R;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseTagItemRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.NurseTagRes;
import cn.net.i4u.app.nurse.mvp.model.entity.res.TabIndicatorItem;
import cn.net.i4u.app.nurse.util.StringUtil;
import cn.net.i4u.app.nurse.util.SysConfigUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

public class IFinder {
    /**
     * Payment codes matched exactly and case-sensitively by the two payment methods below; any
     * other code is handled as the hospital option.
     */
    public static final String PAY_WECHAT   = "wexin";
    public static final String PAY_ALIPAY   = "alipay";
    public static final String PAY_THIRD    = "qrcode";
    public static final String PAY_CASH     = "pay_cash";
    public static final String PAY_POS      = "pay_pos";
    public static final String PAY_HOSPITAL = "hispital";
    /**
     * 设置支付方式的图标
     */
    public static void setPayMethodItemRes(TabIndicatorItem item) {
        // Each branch sets both the normal and the selected icon so the tab can swap them. The
        // constant is the receiver of equals, so a null code reaches the final else branch, but a
        // null item throws NullPointerException.
        if(PAY_WECHAT.equals(item.getCode())) {
            item.setImgResId(R.drawable.icon_pay_wechat_normal);
            item.setImgResIdSelect(R.drawable.icon_pay_wechat_select);
        }
        else if(PAY_ALIPAY.equals(item.getCode())) {
            item.setImgResId(R.drawable.icon_pay_wechat_normal);
            item.setImgResIdSelect(R.drawable.icon_pay_wechat_select);
        }
        else if(PAY_THIRD.equals(item.getCode())) {
            item.setImgResId(R.drawable.icon_pay_third_normal);
            item.setImgResIdSelect(R.drawable.icon_pay_third_select);
        }
        else if(PAY_CASH.equals(item.getCode())) {
            item.setImgResId(R.drawable.icon_pay_cash_normal);
            item.setImgResIdSelect(R.drawable.icon_pay_cash_select);
        }
        else if(PAY_POS.equals(item.getCode())) {
            item.setImgResId(R.drawable.icon_pay_pos_normal);
            item.setImgResIdSelect(R.drawable.icon_pay_pos_select);
        }
        else {
            item.setImgResId(R.drawable.icon_pay_hospital_normal);
            item.setImgResIdSelect(R.drawable.icon_pay_hospital_select);
        }
    }
    /**
     * 根据code获取支付方式的名称
     */
    public static int getPayMethodName(String code) {
        // Same order and fallback as the icon method, with null or unknown codes yielding the
        // hospital name. The result is a string resource id, not text, so callers resolve it
        // through a Context.
        if(PAY_WECHAT.equals(code)) {
            return R.string.str_recharge_method_wechat;
        }
        else if(PAY_ALIPAY.equals(code)) {
            return R.string.str_recharge_method_alipay;
        }
        else if(PAY_THIRD.equals(code)) {
            return R.string.str_recharge_method_third;
        }
        else if(PAY_CASH.equals(code)) {
            return R.string.str_recharge_method_cash;
        }
        else if(PAY_POS.equals(code)) {
            return R.string.str_recharge_method_pos;
        }
        else {
            return R.string.str_recharge_method_hispital;
        }
    }
    /**
     * 根据当前语言环境和显示风格，返回相应的类型代码
     */
    public static String getLangStyle(Context mContext) {
        // Language is checked first: when isLangZh is false the result is TS03 whatever the style,
        // and TS02 results only when isLangZh and isStyleNormal are both true.
        if(!SysConfigUtil.isLangZh(mContext)) {
            return "TS03";
        }
        if(!SysConfigUtil.isStyleNormal(mContext)) {
            return "TS04";
        }

        return "TS02";
    }
    /**
     * 根据性别标识返回性别
     */
    public static String getGender(String sex) {
        // Codes other than M and W, null included, give an empty string rather than null.
        String result = "";
        if("M".equals(sex)) {
            result = "男";
        }
        else if("W".equals(sex)) {
            result = "女";
        }
        return result;
    }
    /**
     * 根据婚姻标识返回婚姻状况
     */
    public static String getMarried(String married) {
        // Only Y and N map to a label; anything else, null included, returns an empty string.
        String result = "";
        if("Y".equals(married)) {
            result = "已婚";
        }
        else if("N".equals(married)) {
            result = "未婚";
        }
        return result;
    }

    public static String getNuserType(String type) {
        // Only H selects the first label. Every other value, null or empty included, gets the
        // second, so this method never returns an empty string.
        if("H".equals(type)) {
            return "医院";
        }
        return "居家";
    }

    public static String getNurseMethod(String method) {
        if("T".equals(method)) {
            return "团队";
        }
        return "专人";
    }

    public static String getNurseSlot(String slot) {
        // F is tested before D; any other value, null included, falls through to the third label.
        if("F".equals(slot)) {
            return "全天";
        }
        if("D".equals(slot)) {
            return "白天";
        }
        return "夜间";
    }

    public static String getNurseSource(String source) {
        // Only W picks the first label; anything else, null included, gives the second.
        if("W".equals(source)) {
            return "手工创建";
        }
        return "小程序";
    }

    /**
     * Joins the ids of selected tags from every group with commas, for example "3,7". Returns an
     * empty string when nothing is selected. Every group must have a non-null item list.
     */
    public static String getSelectTags(ArrayList<NurseTagRes> groups) {
        StringBuilder sbTag = new StringBuilder();
        if(!StringUtil.isEmpty(groups)) {
            for (int i=0; i<groups.size(); i++) {
                for (int j=0; j<groups.get(i).getItems().size(); j++) {
                    NurseTagItemRes itemRes = groups.get(i).getItems().get(j);
                    if(itemRes.isSelect()) {
                        // Ids are appended in group order and then item order, each followed by a
                        // comma, so ids 3 and 7 build "3,7,".
                        sbTag.append(itemRes.getId());
                        sbTag.append(",");
                    }
                }
            }
        }
        String result = sbTag.toString();
        // Drops the single trailing comma, so "3,7," becomes "3,7". The length check keeps
        // substring from getting an end index of -1 when nothing was appended.
        if(result.length() != 0) {
            result = result.substring(0, result.length()-1);
        }
        return result;
    }

    public static int dp2px(Context mContext, float dp) {
        // applyDimension multiplies dp by the display density, and the int cast truncates: at
        // density 1.5, 10dp gives 15, and 1.5dp gives 2 from 2.25.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,mContext.getResources().getDisplayMetrics());
    }

    /**
     * Yuan text as whole cents, any fraction of a cent dropped: "12.5" gives "1250" and "3.456"
     * gives "345". Null when the text is no amount, such as "" or ".".
     */
    public static String yuanToCents(String yuan) {
        try {
            // BigDecimal parses the trimmed text exactly, movePointRight(2) scales yuan to cents,
            // and intValue drops the fraction toward zero, so "-1.239" gives "-123". A null
            // argument throws NullPointerException from trim, because only NumberFormatException
            // is caught.
            return "" + new BigDecimal(yuan.trim()).movePointRight(2).intValue();
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
