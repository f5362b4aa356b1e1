// Stand-in for the ad SDK's download layer, which is not rebuilt here: a plain marker type with no behaviour.
package app.download.api.ad.config;

public interface AdCallback {
}
