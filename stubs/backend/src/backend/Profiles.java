package backend;

import static backend.Backend.*;

/** Stand-in backend: Profile and KYC paths. */
final class Profiles {

    static void register() {
    }
}
