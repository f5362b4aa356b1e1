// Stand-in for the ad SDK's download layer, which is not rebuilt here: the request to download one url.
package app.download.api.ad.model;

public class AdRequest {
    private final String url;

    public AdRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
