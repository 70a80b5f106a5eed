/*
 * Setters write into the SettingsProto held in h, and each one calls k() first; a new setter
 * should keep that order.
 */
package app.settings.proto;

/**
 * Builder for {@link SettingsProto}.
 */
public final  class ConfigBuilder extends
      com.google.protobuf.n_2 {
  public final void setConfig(SettingsProto value) {
      k();
    // The value goes through SettingsProto.mergeConfig rather than a plain set.
    SettingsProto.mergeConfig((SettingsProto) this.h, value);
    }

  public final void putLabel(
      long value,
      String key) {
    // A null key throws NullPointerException before k() runs or the map is touched. Note that
    // value comes before key in the parameters.
    key.getClass();
      k();
    SettingsProto.labelsMap((SettingsProto) this.h)
        .put(key, value);
    }

  public final void setTimestamp(long value) {
      k();
    SettingsProto.setTimestampValue((SettingsProto) this.h, value);
    }

  public final void setRevision(long value) {
      k();
    SettingsProto.setRevisionValue((SettingsProto) this.h, value);
    }

  public final void setOwner(
      String value) {
    k();
    SettingsProto.setOwnerValue((SettingsProto) this.h, value);
    }

  public ConfigBuilder(com.google.protobuf.p_2 defaultInstance) {
    super(defaultInstance);
  }
}
