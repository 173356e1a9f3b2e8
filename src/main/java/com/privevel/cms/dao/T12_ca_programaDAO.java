/*
 * Reads and writes T12_ca_programa rows through named iBATIS statements. It also runs three
 * category queries on a category key string: a children list, a programa count and an audit list.
 * The paged list labels each row's flag_disp in place from the map fetched under T10001.
 */
package com.privevel.cms.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.cms.dto.T12_ca_programa;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class T12_ca_programaDAO extends BaseDAO{
	public ArrayList getT12_ca_programaList(SqlMapClient sqlMap,T12_ca_programa t12_ca_programa,int iStartRec,int iPageSize) throws SQLException {
        // Skips iStartRec rows and keeps at most iPageSize.
        ArrayList list = (ArrayList)sqlMap.queryForList("getT12_ca_programaList",t12_ca_programa,iStartRec,iPageSize);
        ArrayList t12_ca_programaList = new ArrayList();
        LinkedHashMap flagMap = cm.getMapFromCache("T10001");
      	Iterator iter = list.iterator();
      	while(iter.hasNext()){
      		T12_ca_programa e = (T12_ca_programa)iter.next();
      		// Setting flag_disp on e changes the object held in list itself, so the list returned
      		// below carries the labels; a flag not in the map gives null.
      		e.setFlag_disp((String)flagMap.get(e.getFlag()));
      		t12_ca_programaList.add(t12_ca_programa);
      	}
        return list;
	   }

	public T12_ca_programa getT12_ca_programaDisp(SqlMapClient sqlMap,String categorykey) throws SQLException {
	    // Keyed by categorykey; when no row matches, an empty object is returned instead of null.
	    T12_ca_programa t12_ca_programa = (T12_ca_programa)sqlMap.queryForObject("getT12_ca_programaDisp",categorykey);
	    if(t12_ca_programa == null){
	      	t12_ca_programa = new T12_ca_programa();
	    }
	    return t12_ca_programa;
	}

	public int insertT12_ca_programa(SqlMapClient sqlMap,T12_ca_programa t12_ca_programa) throws SQLException {
	    int i = sqlMap.update("insertT12_ca_programa",t12_ca_programa);
	    return i;
	}

	public int modifyT12_ca_programa(SqlMapClient sqlMap,T12_ca_programa t12_ca_programa) throws SQLException {
	    int i = sqlMap.update("modifyT12_ca_programa",t12_ca_programa);
	    return i;
	}

	public int deleteT12_ca_programa(SqlMapClient sqlMap,T12_ca_programa t12_ca_programa) throws SQLException {
	    // Delete takes the whole object as its parameter and returns the count of rows removed.
	    int i = sqlMap.update("deleteT12_ca_programa",t12_ca_programa);
	    return i;
	}
	
	public ArrayList getCategoryHasChildren(SqlMapClient sqlMap,String categorykeyString) throws SQLException {
        // Returns the raw query result, with no labels added.
        ArrayList list = (ArrayList)sqlMap.queryForList("getCategoryHasChildren",categorykeyString);
        return list;
    }
	
	public int getT12_programaByCategorykey(SqlMapClient sqlMap,String categorykeyString) throws SQLException {
		// The count comes back as one Integer and is unboxed to int.
		Integer count = (Integer)sqlMap.queryForObject("getT12_programaByCategorykey",categorykeyString);
        return count.intValue();
    }
	
	public ArrayList getAuditCategorykey(SqlMapClient sqlMap,String categorykeyString) throws SQLException {
        ArrayList list = (ArrayList)sqlMap.queryForList("getAuditCategorykey",categorykeyString);
        return list;
    }
}
