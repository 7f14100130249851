package com.gw.base.util;

public class GwStrUtil {

    /**
     * Replaces each "{}" in template, in turn, by String.valueOf of the next param. Placeholders
     * beyond the params stay as they are.
     */
    public static String format(String template, Object... params) {
        StringBuilder sb = new StringBuilder();
        int from = 0;
        for (Object param : params) {
            int at = template.indexOf("{}", from);
            if (at < 0) {
                break;
            }
            sb.append(template, from, at).append(String.valueOf(param));
            from = at + 2;
        }
        return sb.append(template.substring(from)).toString();
    }
}
