// Stand-in for voyager-hilt's entry point of the screen models (no registry serves voyager-hilt).
package cafe.adriel.voyager.hilt;

import java.util.Map;

public interface ScreenModelEntryPoint {
    Map screenModelFactories();

    Map screenModels();
}
