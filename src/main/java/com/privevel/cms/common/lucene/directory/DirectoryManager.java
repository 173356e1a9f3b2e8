/*
 * Declares no fields or methods beyond a public no-argument constructor.
 */
package com.privevel.cms.common.lucene.directory;

public class DirectoryManager
{
  public DirectoryManager()
  {
  }
}
