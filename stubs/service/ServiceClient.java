package service;

/** Stand-in for a Play services client (obfuscated), which no registry serves here: serves a ServiceProxy. */
public abstract class ServiceClient extends client.BaseClient {
}
