package backend;

import static backend.Backend.*;

/** Stand-in backend: Registration and gift card paths. */
final class Registrations {

    static void register() {
    }
}
