package backend;

import static backend.Backend.*;

/** Stand-in backend: Information and notice-board paths. */
final class Info {

    static void register() {
    }
}
