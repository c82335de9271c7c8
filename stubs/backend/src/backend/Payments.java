package backend;

import static backend.Backend.*;

/** Stand-in backend: Payment summary, statement and purchase history paths. */
final class Payments {

    static void register() {
    }
}
