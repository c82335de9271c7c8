package backend;

import static backend.Backend.*;

/** Stand-in backend: Product gallery and showcase paths. */
final class Products {

    static void register() {
    }
}
