// Stand-in for the AdMob SDK's AdRequest (served by no registry): a request that carries nothing.
package com.google.ads;

public class AdRequest {
}
