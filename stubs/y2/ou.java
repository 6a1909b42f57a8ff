// Stand-in for the ads SDK's adapter creator.
package y2;

public class ou {
}
