package com.instlikebase.util;

import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.UUID;

/**
 * Builds the request bodies the presenters send: JSON text for the app's back end, and the form
 * body of an Instagram direct message.
 */
public class MessageUrlBuilder {

    /** Body of api/follow/order: whose account gets how many followers. */
    public static String buildOrderBody(String userName, String followAmount) {
        JSONObject body = new JSONObject();
        body.put("session", userName);
        body.put("followSize", Long.valueOf(followAmount));
        return body.toJSONString();
    }

    /** Body of api/misc/checkin. */
    public static String buildCheckInBody(String session) {
        JSONObject body = new JSONObject();
        body.put("session", session);
        return body.toJSONString();
    }

    /** Body of the PUT api/sessions/user that claims the rating award. */
    public static String buildAppraiseBody(String session) {
        JSONObject body = new JSONObject();
        body.put("session", session);
        body.put("hasRateApp", true);
        return body.toJSONString();
    }

    /** Body of api/invite/verify. */
    public static String buildVerifyInviteBody(String inviteCode) {
        JSONObject body = new JSONObject();
        body.put("inviteCode", inviteCode);
        return body.toJSONString();
    }

    /** Body of api/misc/info/contact. */
    public static String buildContactBody(String email, long userId) {
        JSONObject body = new JSONObject();
        body.put("email", email);
        body.put("userId", userId);
        return body.toJSONString();
    }

    /**
     * Form body of an Instagram direct message. recipientUsers is already URL-encoded by the
     * caller; the text is encoded here.
     */
    public static String buildTextMessageBody(String recipientUsers, String text, String csrfToken) {
        try {
            return "recipient_users=" + recipientUsers
                    + "&action=send_item"
                    + "&client_context=" + UUID.randomUUID()
                    + "&text=" + URLEncoder.encode(text == null ? "" : text, "UTF-8")
                    + "&_csrftoken=" + (csrfToken == null ? "" : csrfToken);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
