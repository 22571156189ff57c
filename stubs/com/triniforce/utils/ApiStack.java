// Stand-in for the host server's API.
package com.triniforce.utils;

public class ApiStack {
}
