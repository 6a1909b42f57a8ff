// Stand-in for the permission helper's naming: a readable name for a permission, e.g. android.permission.CAMERA as Camera.
package n4;

public class a_2 {
    public static String a(String permission) {
        StringBuilder name = new StringBuilder();
        for (String word : permission.substring(permission.lastIndexOf('.') + 1).split("_")) {
            if (!word.isEmpty()) {
                name.append(name.length() > 0 ? " " : "").append(word.charAt(0)).append(word.substring(1).toLowerCase());
            }
        }
        return name.toString();
    }
}
