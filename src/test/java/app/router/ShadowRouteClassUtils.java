/*
 * Replaces the router's dex scan in tests. The package name is turned into a path, so com.a.b
 * becomes com/a/b, and the class loader is asked for every resource root of that name. Roots that
 * are not directories on disk are skipped, and the qualified name of each .class file directly
 * inside them is collected.
 */
package app.router;

import android.content.Context;
import com.alibaba.android.arouter.utils.ClassUtils;
import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Robolectric has no dex files to scan: list the route classes from the class path instead. */
@Implements(ClassUtils.class)
public class ShadowRouteClassUtils {
  @Implementation
  public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
    Set<String> names = new HashSet<>();
    String dir = packageName.replace('.', '/');
    Enumeration<URL> roots = ShadowRouteClassUtils.class.getClassLoader().getResources(dir);
    while (roots.hasMoreElements()) {
      URL url = roots.nextElement();
      if (!"file".equals(url.getProtocol())) continue;
      File[] files = new File(url.toURI()).listFiles();
      // listFiles gives null when the path is not a readable directory.
      if (files == null) continue;
      for (File f : files) {
        String n = f.getName();
        // Drops the 6 characters of ".class", so Foo.class becomes packageName.Foo; a nested class
        // file comes through as Foo$Bar, and subdirectories are not searched.
        if (n.endsWith(".class")) names.add(packageName + "." + n.substring(0, n.length() - 6));
      }
    }
    return names;
  }
}
