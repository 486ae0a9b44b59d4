// Stand-in for the Google Mobile Ads SDK's mediation adapter base (outside code), as the app's ad listener forwarders name it.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
