/*
 * Holds the newest app release: an int versionCode, a version string, a description and a package
 * link. versionCode is the numeric field; version is text, and it reads null rather than empty
 * when missing.
 */
package cn.galsatia.mooocat.bean.api;

/**
 * 应用最新版本
 */
public class ApiVersionBean {
    private int versionCode;
    private String version;
    private String desc;
    private String packageUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPackageUrl() {
        return packageUrl;
    }

    public void setPackageUrl(String packageUrl) {
        this.packageUrl = packageUrl;
    }

}
