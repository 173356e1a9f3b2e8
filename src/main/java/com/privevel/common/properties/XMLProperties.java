/*
 * Loads key/value settings from a Properties XML resource and serves lookups in which a system
 * property of the same name overrides the file.
 */
package com.privevel.common.properties;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.springframework.core.io.Resource;

/**
 * 系统配置（bean sysConfig）：从XML属性文件（java.util.Properties 的XML格式，&lt;entry key="..."&gt;值&lt;/entry&gt;）读入的属性
 */
public class XMLProperties {

	private final Properties properties = new Properties();

	/**
	 * 设置属性文件的位置（如 classpath:sysConfig.xml、/WEB-INF/sysConfig.xml）并读入
	 */
	public void setLocation(Resource location) throws IOException {
		InputStream in = location.getInputStream();
		try {
			// Each call adds to the same Properties object, so loading a second location keeps
			// earlier keys unless it redefines them.
			properties.loadFromXML(in);
		} finally {
			in.close();
		}
	}

	/**
	 * 取得属性值，同名的系统属性优先（测试用它指定索引根目录）；没有时为null
	 */
	public String getProperty(String name) {
		return System.getProperty(name, properties.getProperty(name));
	}
}
