/*
 * Looks up block records through T12_se_file_dbDAO and returns them as a map, an array of paths or
 * a list of existing paths. Each public method stores the form in gbf and fills blockMap through
 * the overridable getBlockMap(). It then builds its result from that map. getBlockArray and
 * getBlockList both start by calling getBlockMap(form). Results live in instance fields, so
 * repeated calls on one object add to the same map, and the static DAO is shared by every
 * instance.
 */
package com.privevel.cms.common.lucene.block.get;

import com.privevel.cms.common.lucene.block.dto.GetBlockForm;
import com.privevel.cms.dao.T12_se_file_dbDAO;
import com.privevel.cms.dto.T12_se_file_db;
import com.privevel.common.util.FileUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class GetBlockAbstract {
    protected GetBlockForm gbf = null;
    protected Map blockMap = null;
    protected String[] blockArray = null;
    protected List blockList = null;
    /**
     * Static, so one DAO object serves all instances.
     */
    protected static T12_se_file_dbDAO dao = new T12_se_file_dbDAO();
    /**
     * Used as the query argument and then overwritten by each row read, so afterwards it holds the
     * last record seen.
     */
    protected T12_se_file_db t12_se_file_db = new T12_se_file_db();

    private void initParameter(GetBlockForm gbf) {
        this.gbf = gbf;
    }

    public Map getBlockMap(GetBlockForm gbf) throws Exception {
        try {
            this.initParameter(gbf);
            // Created once per instance, so a second call on the same object keeps earlier
            // entries.
            if (this.blockMap == null) {
                this.blockMap = new HashMap();
            }

            this.getBlockMap();
            return this.blockMap;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns null when no block was found. Otherwise each map key becomes rootPath + "/" + key,
     * in HashMap iteration order, which has no defined sequence.
     */
    public String[] getBlockArray(GetBlockForm gbf) throws Exception {
        try {
            this.getBlockMap(gbf);
            if (this.blockMap != null && this.blockMap.size() >= 1) {
                this.blockArray = new String[this.blockMap.size()];
                Iterator it = this.blockMap.keySet().iterator();

                String key;
                for (int i = 0; it.hasNext(); ++i) {
                    key = (String) it.next();
                    this.blockArray[i] = gbf.getCommon_block_root_path() + "/" + key;
                    // Each built path is also printed to standard output with its index.
                    System.out.println(String.valueOf(i) + ":" + this.blockArray[i]);
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            throw e;
        }

        return this.blockArray;
    }

    /**
     * Same path building as getBlockArray, but a path is kept only if FileUtils.isExists reports
     * it present. The list can therefore be empty while the map is not.
     */
    public List getBlockList(GetBlockForm gbf) throws Exception {
        try {
            this.getBlockMap(gbf);
            if (this.blockMap != null && this.blockMap.size() >= 1) {
                this.blockList = new ArrayList();
                Iterator it = this.blockMap.keySet().iterator();

                while (it.hasNext()) {
                    String key = (String) it.next();
                    String indexPath = gbf.getCommon_block_root_path() + "/" + key;
                    if (FileUtils.isExists(indexPath)) {
                        this.blockList.add(indexPath);
                    }
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            throw e;
        }

        return this.blockList;
    }

    /**
     * isChild chooses between two cases. A child id loads one record by its id, and a parent id
     * loads every record whose block matches it. Keys are block + "/" + id, and values are the
     * record's description.
     */
    protected void getBlockMap() throws Exception {
        if (this.isChild()) {
            String block_id = this.gbf.getCommon_block_id();
            // Keeps only the text after the last slash: "news/42" becomes "42", which is then
            // queried as the record id.
            block_id = block_id.substring(block_id.lastIndexOf("/") + "/".length());
            this.t12_se_file_db.setId(block_id);
            this.t12_se_file_db = dao.getBlockDisp(this.gbf.getCommon_sqlMapClient(), this.t12_se_file_db);
            this.blockMap.put(this.t12_se_file_db.getBlock() + "/" + this.t12_se_file_db.getId(), this.t12_se_file_db.getDes());
        } else {
            // The whole id is used as the block filter for the list query.
            this.t12_se_file_db.setBlock(this.gbf.getCommon_block_id());
            List list = dao.getBlockList(this.gbf.getCommon_sqlMapClient(), this.t12_se_file_db);
            // With no rows the map stays empty, so getBlockArray and getBlockList return null and
            // getBlockMap returns the empty map.
            if (list == null || list.size() < 1) {
                return;
            }

            for (int i = 0; i < list.size(); ++i) {
                this.t12_se_file_db = (T12_se_file_db) list.get(i);
                // Null rows are skipped and add no entry.
                if (this.t12_se_file_db != null) {
                    this.blockMap.put(this.t12_se_file_db.getBlock() + "/" + this.t12_se_file_db.getId(), this.t12_se_file_db.getDes());
                }
            }
        }

    }

    /**
     * A null id counts as a parent, and any id containing "/" counts as a child: "a/b" gives true
     * and "a" gives false.
     */
    protected boolean isChild() {
        if (this.gbf.getCommon_block_id() == null) {
            return false;
        } else {
            return this.gbf.getCommon_block_id().indexOf("/") > -1;
        }
    }
}
