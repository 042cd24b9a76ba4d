/* Stand-in for the Flutter embedding (engine and Dart runtime are native and not served by a registry): lets the app start without a Dart VM; nothing is rendered. */
package io.flutter.embedding.engine.plugins.util;

import io.flutter.embedding.engine.FlutterEngine;

public class GeneratedPluginRegister {

    /** No Dart plugins exist without the Flutter build. */
    public static void registerGeneratedPlugins(FlutterEngine engine) {
    }
}
