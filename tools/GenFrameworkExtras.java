import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Prints "type name 0xid" for each public resource in android.R (run with android-all on the class path). */
public class GenFrameworkExtras {
    public static void main(String[] args) throws Exception {
        for (Class<?> c : Class.forName("android.R").getDeclaredClasses()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == int.class) {
                    System.out.printf("%s %s 0x%08x%n", c.getSimpleName(), f.getName(), f.getInt(null));
                }
            }
        }
    }
}
