// Stand-in for the AdColony SDK's app options: the options as JSON (b) and the app id (a_6).
package com.adcolony.sdk;

public class AdColonyAppOptions {
    public final n1 b = new n1();
    public String a_6;
}
