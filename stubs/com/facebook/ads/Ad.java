// Stand-in for the Facebook Audience Network SDK's ad type; the app only passes it through callbacks.
package com.facebook.ads;

public interface Ad {
}
