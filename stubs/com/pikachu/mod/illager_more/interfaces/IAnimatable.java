// Stand-in for Illager Additions' IAnimatable.
package com.pikachu.mod.illager_more.interfaces;

public interface IAnimatable {}
