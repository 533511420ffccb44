package cn.net.i4u.app.nurse.lib.db.support;

/**
 * Marker for a per-table manager kept in the RingComponent's table-manager map.
 */
public interface ITableManger {
}
