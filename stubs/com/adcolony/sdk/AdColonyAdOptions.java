// Stand-in for the AdColony SDK's ad options: two flags and the options as JSON.
package com.adcolony.sdk;

public class AdColonyAdOptions {
    public boolean a;
    public boolean b;
    public final n1 c = new n1();
}
