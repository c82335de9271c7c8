package backend;

import static backend.Backend.*;

/** Stand-in backend: Product purchase paths. */
final class Purchase {

    static void register() {
    }
}
