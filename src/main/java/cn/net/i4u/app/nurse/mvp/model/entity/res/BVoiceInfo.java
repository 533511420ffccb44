/*
 * Read-only pair of a voice id and its url, both strings.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class BVoiceInfo {
    private String voiceId;
    private String voiceUrl;

    public String getVoiceId() {
        return voiceId;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }
}
