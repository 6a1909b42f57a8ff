// Stand-in for an ads SDK type that app.ads.bridge takes from its callers.
package b2;

public class l {
}
