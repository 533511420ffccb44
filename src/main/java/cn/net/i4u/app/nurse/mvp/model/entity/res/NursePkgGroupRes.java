/*
 * Groups a title with a list of NursePkgContentRes and two MediaRes lists, imgs and video.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

import java.util.List;

public class NursePkgGroupRes {
    /**
     * Starts as an empty string rather than null, so it is non-null unless setTitle(null) is
     * called; the three lists have no default and stay null until set.
     */
    private String title = "";
    private List<NursePkgContentRes> content;
    private List<MediaRes> imgs;
    private List<MediaRes> video;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<NursePkgContentRes> getContent() {
        return content;
    }

    public void setContent(List<NursePkgContentRes> content) {
        this.content = content;
    }

    public List<MediaRes> getImgs() {
        return imgs;
    }

    public void setImgs(List<MediaRes> imgs) {
        this.imgs = imgs;
    }

    public List<MediaRes> getVideo() {
        return video;
    }

    public void setVideo(List<MediaRes> video) {
        this.video = video;
    }
}
