/*
 * Implements ConfigView by casting h to SettingsData in each getter and returning that message's
 * value. Unlike ConfigBuilder's setters, none of the getters calls k() first. If h holds something
 * other than SettingsData, every getter throws ClassCastException.
 */
package app.settings.proto;

/**
 * Builder for {@link SettingsData}; the getters read the message being built.
 */
public final  class ConfigProtoDelegate extends
    com.google.protobuf.n_2 implements
    ConfigView {
  @Override
  public final boolean isEnabled() {
    return ((SettingsData) this.h).isEnabled();
  }

  @Override
  public final boolean isSyncing() {
    return ((SettingsData) this.h).isSyncing();
  }

  @Override
  public final SettingsProto getSettings() {
    return ((SettingsData) this.h).getSettings();
  }

  @Override
  public final SettingsSource getState() {
    return ((SettingsData) this.h).getState();
  }

  @Override
  public final boolean isOffline() {
    return ((SettingsData) this.h).isOffline();
  }

  @Override
  public final SettingsEntry getStatus() {
    return ((SettingsData) this.h).getStatus();
  }

  public ConfigProtoDelegate(com.google.protobuf.p_2 defaultInstance) {
    super(defaultInstance);
  }
}
