/*
 * Static entry point for block lookups. Each method picks an implementation from the form's block
 * type and delegates to the matching GetBlockAbstract method. A fresh instance is made per call,
 * so no map carries over between calls. An unknown type gives null rather than an exception.
 */
package com.privevel.cms.common.lucene.block.get;

import com.privevel.cms.common.lucene.block.dto.GetBlockForm;

import java.util.List;
import java.util.Map;

public class GetBlockManager {
    public static Map getBlockMap(GetBlockForm gbf) throws Exception {
        Map blocks = null;

        try {
            GetBlockAbstract gba = getBlockObject(gbf);
            if (gba == null) {
                return blocks;
            } else {
                blocks = gba.getBlockMap(gbf);
                return blocks;
            }
        } catch (Exception e) {
            // Exceptions from the lookup pass to the caller unchanged, as in the two methods
            // below.
            throw e;
        }
    }

    public static String[] getBlockArray(GetBlockForm gbf) throws Exception {
        String[] blocks = null;

        try {
            GetBlockAbstract gba = getBlockObject(gbf);
            if (gba == null) {
                return blocks;
            } else {
                blocks = gba.getBlockArray(gbf);
                return blocks;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    public static List getBlockList(GetBlockForm gbf) throws Exception {
        List blocks = null;

        try {
            GetBlockAbstract gba = getBlockObject(gbf);
            if (gba == null) {
                return blocks;
            } else {
                blocks = gba.getBlockList(gbf);
                return blocks;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Matches "cms" ignoring case, so "CMS" also works. Any other type, including the empty
     * default, gives null, which the public methods return as their result.
     */
    private static GetBlockAbstract getBlockObject(GetBlockForm gbf) throws Exception {
        GetBlockAbstract gba = null;
        if ("cms".equalsIgnoreCase(gbf.getCommon_block_type())) {
            gba = new GetCmsBlock();
        }

        return gba;
    }
}
