/*
 * Names five database lifecycle stages: configure, create, upgrade, downgrade and open.
 */
package db.sqlite;

public enum DatabaseEvent {
    ON_CONFIGURE,
    ON_CREATE,
    ON_UPGRADE,
    ON_DOWNGRADE,
    ON_OPEN
}
