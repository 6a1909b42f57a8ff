// Stand-in for an ads SDK type that app.ads.bridge takes from its callers.
package y2;

public class u01 {
}
