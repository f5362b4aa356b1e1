// Stand-in for the ad SDK's download layer, which is not rebuilt here: the default provider.
package app.download.manager;

import app.download.api.ad.AdDownloadProvider;

public class DefaultAdDownloadProvider implements AdDownloadProvider {
}
