/*
 * Read accessors that ConfigProtoDelegate implements over the SettingsData it builds.
 */
package app.settings.proto;

public interface ConfigView {
  boolean isEnabled();

  boolean isSyncing();

  SettingsProto getSettings();

  SettingsSource getState();

  boolean isOffline();

  SettingsEntry getStatus();
}
