package cast;

import android.content.Context;

import java.util.List;

/** Supplies the cast options and additional session providers for an application context. */
public interface OptionsProvider {
  /** Returns the cast options for the given context. */
  CastOptions getCastOptions(Context appContext);

  /** Returns additional session providers for the given context. */
  List<SessionProvider> getAdditionalSessionProviders(Context context);
}
