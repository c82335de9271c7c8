package backend;

import static backend.Backend.*;

/** Stand-in backend: Genealogy, directs, club ids and sales team paths. */
final class Tree {

    static void register() {
    }
}
