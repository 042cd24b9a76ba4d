/* Stand-in for the Flutter embedding (engine and Dart runtime are native and not served by a registry): lets the app start without a Dart VM; nothing is rendered. */
package io.flutter.plugin.common;

public interface BinaryMessenger {
}
