// Stands in for navigation's options builder that GenericDispatch.java kind 25 creates.
package app.navigation

class OptionsBuilder
