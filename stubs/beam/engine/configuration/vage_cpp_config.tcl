# Stand-in for BEAM's VisualAge C++ compiler configuration: what the VisualAge C++ compiler predefines.
set beam::compiler::cpp::predefined_macro(__IBMCPP__) {600}
set beam::compiler::cpp::predefined_macro(__cplusplus) {199711L}
