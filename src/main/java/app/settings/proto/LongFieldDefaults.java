package app.settings.proto;

import com.google.protobuf.G_2;
import com.google.protobuf.u0;

public abstract class LongFieldDefaults {
  // Map entry spec: string keys, int64 values defaulting to 0.
  public static final G_2 defaultLongSpec =
      new G_2(
          u0.STRING,
          u0.INT64,
          0L);
}
