/*
 * One scoring point with an id, content and three score strings. checkScore and bindScore can be
 * replaced through setters, while score and content have only getters.
 */
package cn.net.i4u.app.nurse.mvp.model.entity.res;

public class CheckPointRes {
    private String id;
    private String checkScore;
    private String bindScore;
    /**
     * All three scores are strings, so any numeric work requires parsing by the caller.
     */
    private String score;
    private String content;

    public String getId() {
        return id;
    }

    public String getCheckScore() {
        return checkScore;
    }

    public void setCheckScore(String checkScore) {
        this.checkScore = checkScore;
    }

    public String getBindScore() {
        return bindScore;
    }

    public void setBindScore(String bindScore) {
        this.bindScore = bindScore;
    }

    public String getScore() {
        return score;
    }

    public String getContent() {
        return content;
    }
}
