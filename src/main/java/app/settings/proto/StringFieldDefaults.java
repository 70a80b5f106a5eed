package app.settings.proto;

import com.google.protobuf.G_2;
import com.google.protobuf.u0;

public abstract class StringFieldDefaults {
  // Map entry spec: string keys, string values defaulting to "".
  public static final G_2 defaultStringSpec =
      new G_2(
          u0.STRING,
          u0.STRING,
          "");
}
