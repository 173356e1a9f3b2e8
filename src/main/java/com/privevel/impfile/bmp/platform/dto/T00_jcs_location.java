package com.privevel.impfile.bmp.platform.dto;

/**
 * 坐落定义（T00_JCS_LOCATION），字段见 com.privevel.bmp.platform.dto.T00_jcs_location。
 * 缓存（cache_t00_jcs_location_obj）的结果类用本类，两个包的引用都能转换。
 */
public class T00_jcs_location extends com.privevel.bmp.platform.dto.T00_jcs_location {
}
