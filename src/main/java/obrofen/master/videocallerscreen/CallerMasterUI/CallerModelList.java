/*
 * Holds one app-list entry: a logo URL, a display name and a link string in packg, which
 * CallerAdapter shows and opens.
 */
package obrofen.master.videocallerscreen.CallerMasterUI;

public class CallerModelList {
    String logo,appname;
    String packg;
    /**
     * resor is set only by the second constructor and stays 0 otherwise.
     */
    int resor;

    public CallerModelList(String logo,String appname,String packg) {
        this.logo = logo;
        this.appname=appname;
        this.packg = packg;
    }

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * This form leaves logo and appname null and sets only resor and packg.
     */
    public CallerModelList(int resor,String packg) {
        this.resor = resor;
        this.packg = packg;
    }

    public int getResor() {
        return resor;
    }

    public void setResor(int resor) {
        this.resor = resor;
    }

    public String getPackg() {
        return packg;
    }

    public void setPackg(String packg) {
        this.packg = packg;
    }
}
