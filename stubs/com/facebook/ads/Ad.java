// Stand-in for Facebook Audience Network (see README).
package com.facebook.ads;

public interface Ad {
}
