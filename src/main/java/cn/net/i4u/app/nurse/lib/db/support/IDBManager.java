/*
 * Contract for database setup plus a hook that receives table managers keyed by any object.
 */
package cn.net.i4u.app.nurse.lib.db.support;

import android.support.v4.util.SimpleArrayMap;

/**
 * Description:数据表管理类规范
 */

public interface IDBManager {
    void init(); //数据库初始化
    void putTableManager(SimpleArrayMap<Object,ITableManger> arrayMap); //建立数据表管理对象
}
